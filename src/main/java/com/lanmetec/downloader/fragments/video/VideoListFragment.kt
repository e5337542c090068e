/*
 * Shows every downloaded item in a multi-type grid list. loadAll asks HomeLoaderHelper for the
 * items and swaps them into the list on the UI thread. onActivityCreated sets the relative-time
 * texts and registers a width for each item class, then lets the base fragment set up. After that
 * it binds each item class to a view binder, loads the items and hooks up clicks. File-item clicks
 * either open an action menu or hand the file to navigation, and long presses on bookmark holders
 * trigger the bookmark action. updateHome refreshes a separate file list provider, optionally
 * dropping its cached entries first.
 */
package com.lanmetec.downloader.fragments.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppContextHolder
import app.data.model.ConfigHolder
import app.data.model.ConfigPreference
import app.data.model.DownloadTask as DirectoryItem
import app.data.model.HistoryEntry
import app.data.model.HistoryHolder
import app.data.model.PlaceInfo
import app.media.AppState
import app.media.RelativeTimeFormatter
import app.media.UiUtils
import app.media.UrlUtils
import app.download.DownloaderDelegate
import app.download.DownloadFilesKt
import app.home.loader.ActionMenu
import app.home.loader.HomeLoaderHelper
import app.ui.adapter.AbstractBinderItem
import app.ui.adapter.BaseItem
import app.ui.adapter.BaseLogItem
import app.ui.adapter.BottomItem
import app.ui.adapter.ItemBuilder
import app.ui.adapter.TitleDescItem
import app.ui.adapter.TitledCounter
import app.video.actions.ClearWebsiteAction
import app.video.actions.DeleteEntityAction
import app.video.actions.ResolveFileAction
import app.video.actions.ShareFileAction
import app.video.actions.ShowDeleteDialogAction
import app.video.actions.ShowFileInfoAction
import app.video.actions.ShowRenameDialogAction
import app.video.actions.ViewBinderClickLog
import app.media.binding.CachedFile
import com.liulishuo.okdownload.DownloadTask
import com.lanmetec.downloader.R
import com.lanmetec.downloader.fragments.BasicFileListFragment
import com.lanmetec.downloader.room.FileEntity
import com.lanmetec.downloader.ui.binder.AlertButtonViewBinder
import com.lanmetec.downloader.ui.binder.BookMarkViewBinder
import com.lanmetec.downloader.ui.binder.BottomViewBinder
import com.lanmetec.downloader.ui.binder.ClipViewBinder
import com.lanmetec.downloader.ui.binder.DirectoryViewBinder
import com.lanmetec.downloader.ui.binder.DownloadTaskViewBinder
import com.lanmetec.downloader.ui.binder.FileViewBinder
import com.lanmetec.downloader.ui.binder.GuideViewBinder
import com.lanmetec.downloader.ui.binder.LogViewBinder
import com.lanmetec.downloader.ui.binder.NativeLargeViewBinder
import com.lanmetec.downloader.ui.binder.NoneViewBinder
import com.lanmetec.downloader.ui.binder.RectViewBinder
import com.lanmetec.downloader.ui.binder.SwitchViewBinder
import com.lanmetec.downloader.ui.binder.TitleViewBinder
import com.lanmetec.project.vd.HistoryViewBinder
import com.lanmetec.project.vd.MusicViewBinder

class VideoListFragment: BasicFileListFragment() {

    fun loadAll() {
        // No item cap is set, since Int.MAX_VALUE is passed as the limit, along with an empty set
        // as the last argument.
        val buildDownloadedItems = HomeLoaderHelper.buildDownloadedItems(Int.MAX_VALUE, "", HashSet())
        // A null result, or a fragment no longer attached to an activity, leaves the current list
        // as it is.
        if (buildDownloadedItems != null) {
            val activity = activity
            if (activity != null) {
                // The list is replaced and refreshed on the UI thread, so loadAll may be called
                // from a worker thread.
                activity.runOnUiThread {
                    mDatas.clear()
                    mDatas.addAll(buildDownloadedItems)
                    refreshCacheData()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Relative-time labels take their texts from these string resources.
        RelativeTimeFormatter.INSTANCE.setTexts(R.string.a0,
            R.string.W,
            R.string.Z,
            R.string.V,
            R.string.Y,
            R.string.b0,
            R.string.X)
        // Widths are registered before super.onActivityCreated runs. This DownloadTask is the
        // okdownload class, not the app's DownloadTask that is imported as DirectoryItem.
        registerSpanSize(DownloadTask::class.java, 6)
        registerSpanSize(TitleDescItem::class.java, 6)
        registerSpanSize(CachedFile::class.java, 2)
        // Integer division: a pollInterval of 2 gives 3, 4 gives 1, anything above 6 gives 0, and
        // 0 throws ArithmeticException.
        registerSpanSize(FileEntity::class.java, 6 / AppState.pollInterval)
        registerSpanSize(PlaceInfo::class.java, 6)
        registerSpanSize(HistoryHolder::class.java, 1)
        registerSpanSize(HistoryEntry::class.java, 6)
        registerSpanSize(ConfigHolder::class.java, 1)
        registerSpanSize(ConfigPreference::class.java, 1)
        super.onActivityCreated(savedInstanceState)
        // Each item class maps to one binder. Most binders receive the shared click listener,
        // while the log and bottom binders are created without one.
        viewBinderItemClickListener.let {
            mAdapter.register(FileEntity::class.java, FileViewBinder(it))
            mAdapter.register(DirectoryItem::class.java, DirectoryViewBinder(it))
            mAdapter.register(TitleDescItem::class.java, GuideViewBinder(it))
            mAdapter.register(CachedFile::class.java, MusicViewBinder(it))
            mAdapter.register(TitledCounter::class.java, TitleViewBinder(it))
            mAdapter.register(BaseItem::class.java, ClipViewBinder(it))
            mAdapter.register(DownloadTask::class.java, DownloadTaskViewBinder(it))
            mAdapter.register(HistoryHolder::class.java, BookMarkViewBinder(it))
            mAdapter.register(HistoryEntry::class.java, HistoryViewBinder(it))
            mAdapter.register(ConfigHolder::class.java, SwitchViewBinder(it))
            mAdapter.register(ConfigPreference::class.java, AlertButtonViewBinder(it))
            mAdapter.register(PlaceInfo::class.java, NativeLargeViewBinder(it))
            mAdapter.register(AbstractBinderItem::class.java, RectViewBinder(it))
            mAdapter.register(ItemBuilder::class.java, NoneViewBinder(it))
            mAdapter.register(BaseLogItem::class.java, LogViewBinder())
            mAdapter.register(BottomItem::class.java, BottomViewBinder())
        }
        // Items load and clicks are wired only after the binders are registered.
        loadAll()
        registerClick()
    }

    override fun onBackPressedSupport(): Boolean {
        pop()
        // Back always pops this page and reports the press as handled.
        return  true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.m, container, false)
        initView(view)
        // The header text is set from a string resource when the view is created.
        view.findViewById<TextView>(R.id.n0).let {
            it.text = UiUtils.getString2(R.string.y)
        }
        return view
    }
    fun registerClick(){
        // Item types other than HistoryHolder and FileEntity fall through and do nothing, and a
        // short click on a HistoryHolder does nothing either.
        mOnViewBinderItemClick = { holder, item, view, position, isLong ->
            mFL.logVerbose(ViewBinderClickLog(item))
            when (item) {
                is HistoryHolder -> if (isLong) DownloaderDelegate.getBookmarkAction(item)
                is FileEntity -> when (view.id) {
                    // The R.id.btn_menu view opens the action menu. A click anywhere else on a file item
                    // plays it.
                    R.id.btn_menu -> {
                        // A file whose path equals the configured download directory, ignoring
                        // case, gets a move option backed by ResolveFileAction; every other file
                        // gets one backed by DeleteEntityAction.
                        ActionMenu().let { menu ->
                            if (DownloadFilesKt.getEntityPath(item).equals(AppContextHolder.getConfig().downloadDir, ignoreCase = true)) {
                                menu.addMoveToVdVideo(ResolveFileAction(item, this))
                            } else {
                                menu.addMoveOption(DeleteEntityAction(item, this))
                            }
                            // The clear-website option appears only when the entity's website is a
                            // url. Share, info, rename and delete are always added, and rename and
                            // delete also get the item's list position.
                            if (UrlUtils.isUrl(item.website)) {
                                menu.addFifthOption(ClearWebsiteAction(item))
                            }
                            menu.addFourthOption(ShareFileAction(this, item, view))
                            menu.addSecondOption(ShowFileInfoAction(this, item))
                            menu.addThirdOption(ShowRenameDialogAction(this, item, position))
                            menu.addFirstOption(ShowDeleteDialogAction(this, item, position))
                            menu.show(activity)
                        }
                    }
                    else -> Unit.apply {
                        // A click on any other view hands the file to navigation with a false
                        // state.
                        DownloaderDelegate.mNavigation.setFileState(item, false)
                    }
                }
            }
        }
    }
    fun updateHome(deleteCache: Boolean) {
        // Nothing happens if no provider is set or if it returns null.
        val supplier = DownloaderDelegate.fileListProvider
        supplier?.invoke()?.also {
            // With deleteCache set, mAllDirect is emptied before refreshData runs, so the previous
            // entries are gone by then.
            if (deleteCache) {
                it.mAllDirect.clear()
            }
            it.refreshData()
        }
    }

    companion object {

        private var _videoListFramgnet: VideoListFragment? = null

    }
}
