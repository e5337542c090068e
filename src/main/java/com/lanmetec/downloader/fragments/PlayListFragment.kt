/*
 * Shows a mixed grid list of files, directories, download tasks, history and settings items, and
 * loads its contents only once the fragment has been selected. onActivityCreated calls
 * onStratLoad, which sets relative-time texts, span widths, the click handler and one binder per
 * item class. The first onSelected, and each later onSupportVisible, runs loadAll on a background
 * coroutine and swaps the result into mDatas on the main thread. Clicks go through
 * mOnViewBinderItemClick to a bookmark action, the onFileEntityClick callback, or inline expand
 * and collapse of a directory's children.
 */
package com.lanmetec.downloader.fragments

import android.os.Bundle
import com.lanmetec.downloader.R
import com.lanmetec.downloader.room.FileEntity
import com.lanmetec.downloader.ui.binder.AlertButtonViewBinder
import com.lanmetec.downloader.ui.binder.BookMarkViewBinder
import com.lanmetec.downloader.ui.binder.BottomViewBinder
import com.lanmetec.downloader.ui.binder.ClipViewBinder
import com.lanmetec.downloader.ui.binder.DirectoryViewBinder
import com.lanmetec.downloader.ui.binder.DownloadTaskViewBinder
import com.lanmetec.downloader.ui.binder.GuideViewBinder
import com.lanmetec.downloader.ui.binder.LogViewBinder
import com.lanmetec.downloader.ui.binder.NativeLargeViewBinder
import com.lanmetec.downloader.ui.binder.NoneViewBinder
import com.lanmetec.downloader.ui.binder.RectViewBinder
import com.lanmetec.downloader.ui.binder.SwitchViewBinder
import com.lanmetec.downloader.ui.binder.TitleViewBinder
import com.lanmetec.project.vd.HistoryViewBinder
import com.lanmetec.project.vd.MusicViewBinder
import app.data.model.ConfigHolder
import app.data.model.ConfigPreference
import app.data.model.DownloadTask as Directory
import app.data.model.HistoryEntry
import app.data.model.HistoryHolder
import app.data.model.PlaceInfo
import app.download.DownloaderDelegate
import app.media.AppState
import app.media.RelativeTimeFormatter
import app.media.binding.CachedFile
import com.liulishuo.okdownload.DownloadTask
import app.ui.adapter.AbstractBinderItem
import app.ui.adapter.BaseItem
import app.ui.adapter.BaseLogItem
import app.ui.adapter.BottomItem
import app.ui.adapter.FileItemBinder
import app.ui.adapter.ItemBuilder
import app.ui.adapter.TitleDescItem
import app.ui.adapter.TitledCounter
import app.ui.select.SelectionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PlayListFragment : BasicFileListFragment(), SelectionListener {
    /**
     * Called for any FileEntity row that is clicked; by default it does nothing.
     */
    var onFileEntityClick: (FileEntity) -> Unit = { }

    /**
     * Supplier run off the main thread by loadAllDatas; its list replaces every current row, so
     * the default empty list clears the grid.
     */
    var loadAll: () -> ArrayList<Any> = { arrayListOf() }

    /**
     * Becomes true on the first onSelected and stays true; it stops onSelected from loading twice
     * and lets onSupportVisible reload.
     */
    var mSelected = false

    /**
     * Handle of the running load; cancelled when the view is destroyed so a late result does not
     * reach the adapter.
     */
    private var loadJob: Job? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onStratLoad()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the fragment's view is created, so the layout id is already set by
        // then.
        mLayout = R.layout.j
    }

    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    // Stores the entry's position, wrapped by the AppState modulus, in var2
    fun pos(fileEntity: FileEntity, index: Int): FileEntity {
        fileEntity.var2 = (index % AppState.pollInterval).toString()
        return fileEntity
    }

    /**
     * Numbers each FileEntity by its index in the whole list, so other item types still use up an
     * index: for [title, file, file] the files get 1 and 2. The same list object comes back, with
     * its order unchanged.
     */
    fun pos(files: List<Any>): MutableList<Any> {
        for (index in files.indices) {
            val fileEntity = files[index]
            if (fileEntity is FileEntity)
                pos(fileEntity, index)
        }
        return files as MutableList<Any>
    }


    fun loadAllDatas() {
        mFL.logVerbose {
            "loadAllDatas call"
        }
        // Loads the items off the main thread, then shows them on the main thread
        loadJob = GlobalScope.launch {
            val list = loadAll()
            withContext(Dispatchers.Main) {
                // Clearing, refilling and notifying all happen on the main thread, so the adapter
                // never sees a half-replaced list.
                mDatas.clear()
                mDatas.addAll(list)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun onStratLoad() {

        RelativeTimeFormatter.INSTANCE.setTexts(
            R.string.a0,
            R.string.W,
            R.string.Z,
            R.string.V,
            R.string.Y,
            R.string.b0,
            R.string.X
        )
        // Gives each item class its span width in the grid. CachedFile takes 2, the holder and
        // preference types take 1, and the rest take 6.
        registerSpanSize(DownloadTask::class.java, 6)
        registerSpanSize(TitleDescItem::class.java, 6)
        registerSpanSize(CachedFile::class.java, 2)
        registerSpanSize(FileEntity::class.java, 6)
        registerSpanSize(PlaceInfo::class.java, 6)
        registerSpanSize(HistoryHolder::class.java, 1)
        registerSpanSize(HistoryEntry::class.java, 6)
        registerSpanSize(ConfigHolder::class.java, 1)
        registerSpanSize(ConfigPreference::class.java, 1)

        registerClick()
        // Binders are only registered when a listener exists; without one, no item class has a
        // binder.
        viewBinderItemClickListener?.apply {
            mAdapter.register(
                FileEntity::class.java, FileItemBinder(
                    this
                )
            )
            // Directory is the aliased app.data.model.DownloadTask, a different class from the
            // okdownload DownloadTask registered below.
            mAdapter.register(Directory::class.java, DirectoryViewBinder(this))
            mAdapter.register(TitleDescItem::class.java, GuideViewBinder(this))
            mAdapter.register(CachedFile::class.java, MusicViewBinder(this))
            mAdapter.register(TitledCounter::class.java, TitleViewBinder(this))
            mAdapter.register(BaseItem::class.java, ClipViewBinder(this))
            mAdapter.register(
                DownloadTask::class.java,
                DownloadTaskViewBinder(this)
            )
            mAdapter.register(HistoryHolder::class.java, BookMarkViewBinder(this))
            mAdapter.register(HistoryEntry::class.java, HistoryViewBinder(this))
            mAdapter.register(ConfigHolder::class.java, SwitchViewBinder(this))
            mAdapter.register(ConfigPreference::class.java, AlertButtonViewBinder(this))
            mAdapter.register(PlaceInfo::class.java, NativeLargeViewBinder(this))
            mAdapter.register(AbstractBinderItem::class.java, RectViewBinder(this))
            mAdapter.register(ItemBuilder::class.java, NoneViewBinder(this))
            // The log and bottom binders get no listener.
            mAdapter.register(BaseLogItem::class.java, LogViewBinder())
            mAdapter.register(BottomItem::class.java, BottomViewBinder())
            mAdapter.register(AbstractBinderItem::class.java, RectViewBinder(this))
        }
    }


    /**
     * Only the first selection triggers a load; later calls just keep the flag set.
     */
    override fun onSelected() {
        if (!mSelected) {
            loadAllDatas()
        }
        mSelected = true
    }

    open fun hasSelected(): Boolean {
        return mSelected
    }

    open fun neverSelected(): Boolean {
        return !mSelected
    }

    /**
     * Reloads every time the fragment becomes visible after its first selection; before that,
     * nothing loads.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (hasSelected()) {
            loadAllDatas()
        }
    }

    override fun addLifeTimeEvent(nb: Int) {}

    fun registerClick() {
        mOnViewBinderItemClick = { viewHolder, item, parent, position, isView1Clicked ->

            mFL.logVerbose {
                "item clicked $item"
            }

            if (item is HistoryHolder && isView1Clicked) {
                // A HistoryHolder clicked on its first view opens the bookmark action. Other
                // HistoryHolder clicks match no branch below and do nothing.
                DownloaderDelegate.getBookmarkAction(item)
            } else
                when (item) {
                    is FileEntity -> onFileEntityClick(item)
                    // Expands or collapses the directory's items right below it
                    is Directory -> {
                        if (item.items.isNotEmpty()) {
                            // Whether all children are already in the list serves as the expanded
                            // state. For a directory at position 3 with 2 children, expanding
                            // inserts them at 4 and 5, and collapsing removes that same range.
                            if (mDatas.containsAll(item.items)) {
                                mDatas.removeAll(item.items)
                                item.paused = false
                                mAdapter.notifyItemRangeRemoved(position + 1, item.items.size)
                            } else {
                                item.paused = true
                                // pos numbers the children by their index inside item.items, not
                                // by their place in mDatas.
                                mDatas.addAll(position + 1, pos(item.items))
                                mAdapter.notifyItemRangeInserted(position + 1, item.items.size)
                            }
                            // Redraws the directory row itself, so the paused value, true while
                            // expanded and false after collapse, is shown.
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
        }
    }

}
