/*
 * Shows a grid list of home-screen rows: folders, settings entries, in-progress and finished
 * downloads, edited items, music and local video folders. refreshData builds these rows on a
 * worker thread and swaps them into mDatas on the UI thread. loadLocal then appends the local
 * folders, taken either from the picker or from the mAllDirect cache. initOnActivityCreate must
 * run before any data arrives: it sets span sizes, registers one view binder per row type and
 * hooks up the PIN and task-manager refreshes. A single click handler from registerClick
 * dispatches taps by row identity or type and by the tapped view id, and empty open hooks let
 * subclasses supply playback and editing.
 */
package com.lanmetec.downloader.fragments

import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lanmetec.downloader.R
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

import app.ad.guard.AdSwitches
import app.config.AppContextHolder
import app.data.model.ConfigHolder
import app.data.model.ConfigPreference
import app.data.model.DownloadTask as DirectoryEntity
import app.data.model.HistoryEntry
import app.data.model.HistoryHolder
import app.data.model.PlaceInfo as NativeAdEntity
import app.media.AppPromoDialog
import app.media.AppState
import app.media.ClipboardHelper
import app.media.JsonUtils
import app.media.LogUtil
import app.media.RelativeTimeFormatter
import app.media.StringUtils
import app.media.UiUtils
import app.media.UrlUtils
import app.media.VideoMuxer
import app.download.DownloaderDelegate
import app.download.PickerRegistry
import app.download.DownloadFilesKt
import app.download.bind.DownloadTaskState
import java.io.File
import app.downloader.filelist.callbacks.AddListEntryAction
import app.downloader.filelist.callbacks.AddListEntryOnceAction
import app.downloader.filelist.callbacks.ConfirmDialogAction
import app.downloader.filelist.callbacks.MediaExtractorSucceedLog
import app.downloader.filelist.callbacks.CopyItemAction
import app.downloader.filelist.callbacks.CreateFileItemFunction
import kotlin.jvm.internal.Ref
import app.downloader.filelist.callbacks.LoadDownloadedListMessage
import app.downloader.filelist.callbacks.LoadDownloadingListMessage
import app.downloader.filelist.callbacks.LoadEditedMessage
import app.downloader.filelist.callbacks.LoadLocalDoneLog
import app.downloader.filelist.callbacks.LoadLocalPathLog
import app.downloader.filelist.callbacks.LoadMusicMessage
import app.downloader.filelist.callbacks.LoadSettingMessage
import app.downloader.filelist.callbacks.NoOpAction
import app.downloader.filelist.callbacks.OnCoverClick1Message
import app.downloader.filelist.callbacks.OnCoverClick2Message
import app.downloader.filelist.callbacks.OnCoverClick3Message
import app.downloader.filelist.callbacks.PopAndOpenSiteAction
import app.downloader.filelist.callbacks.PosChangedAltLog
import app.downloader.filelist.callbacks.RemoveItemAction
import app.downloader.filelist.callbacks.ScrollToPlayingRunnable
import app.downloader.filelist.callbacks.ShareAction
import app.downloader.filelist.callbacks.ShareFileAction
import app.downloader.filelist.callbacks.ShareLocalFileAction
import app.downloader.filelist.callbacks.ShowDeleteDialog
import app.downloader.filelist.callbacks.ShowDeleteDialogAction
import app.downloader.filelist.callbacks.ShowFileInfoDialog
import app.downloader.filelist.callbacks.ShowFilePathDialog
import app.downloader.filelist.callbacks.ShowRenameDialogAction
import app.downloader.filelist.callbacks.PauseStatusLog
import app.downloader.filelist.callbacks.ViewBinderClickMessage
import app.home.loader.ActionMenu
import app.home.loader.HomeLoaderHelper
import app.parser.coroutines.WebParserUtil
import com.lanmetec.downloader.pin.PinManager
import app.download.task.FileDownloadTaskMgr
import app.download.task.TaskManager
import app.ui.adapter.AbstractBinderItem
import app.ui.adapter.BaseItem
import app.ui.adapter.BaseLogItem
import app.ui.adapter.BottomItem
import app.ui.adapter.ItemBuilder as NoneItem
import app.ui.adapter.TitleDescItem
import app.ui.adapter.TitledCounter
import app.media.binding.CachedFile

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.yokeyword.fragmentation.SupportFragment

/**
 * Subclasses override the open hooks (viewPlayer, viewEdit, onGridItemClick, refreshBanner) to add
 * behaviour; the base versions do nothing or return false.
 */
open class FileListFragment : BasicFileListFragment() {

    /**
     * Index in the rebuilt list where the download sections start; refreshData sets it before the
     * completed items are added.
     */
    open var mDownloadingPos = 0

    /**
     * Set to the list size after the music rows are added, which is the index where
     * loadLocalNotify later puts the local section title.
     */
    open var mHiddenFolderPos = 0

    open var mMusicPos = 0
    /**
     * PIN lock switch row; its configure value mirrors whether a PIN exists and is updated by
     * initConfigure and by the PinManager after-action.
     */
    open val mPinSwitchEntity = ConfigHolder(
        "pin_locker", false, R.drawable.k, R.drawable.d
    )
    /**
     * Settings rows are single instances reused on every refresh, so the click handler can match
     * them and their configure state persists across list rebuilds.
     */
    open val mShareEntity = ConfigPreference(R.drawable.Q, "cfg_share", true)
    open val mServiceEntity = ConfigPreference(R.drawable.P, "cfg_service", true)
    open val mFeedBackEntity = ConfigPreference(R.drawable.x, "cfg_feed", true)
    open val mGuideEntity = ConfigPreference(R.drawable.B, "cfg_video_guide", true)
    open val mNullEntity = ConfigPreference(R.drawable.J, "cfg_null", true)

    /**
     * The refresh is posted to the activity's UI thread and is skipped when the fragment has no
     * activity; onDestroy removes this listener.
     */
    open val listener = ClipboardManager.OnPrimaryClipChangedListener {
        mFL.logVerbose(ClipChangeLogger)
        activity?.runOnUiThread {
            refreshData()
        }
    }

    /**
     * Total file count across accepted local folders, shown in the local section title; mAllDirect
     * holds the flattened local rows (folder headers, inline files, hidden spacers) and serves as
     * a cache between refreshes.
     */
    open var mAllLocalCount = 0
    open var mAllDirect: MutableList<Any> = ArrayList()

    /**
     * Layout inflated by onCreateView; subclasses may supply another one.
     */
    open fun getLayoutID() = R.layout.h

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initOnActivityCreate()
    }

    open fun refreshBanner() {}

    /**
     * Sets up the adapter before any data arrives: relative-time texts, grid span sizes, the PIN
     * callback, the click handler and view binders, then the initial PIN state and a refresh hook
     * handed to TaskManager.
     */
    open fun initOnActivityCreate() {
        RelativeTimeFormatter.INSTANCE.setTexts(
            R.string.a0, R.string.W, R.string.Z, R.string.V, R.string.Y, R.string.b0, R.string.X
        )
        // The first DownloadTask here is okdownload's task, not the folder model. FileEntity's
        // span is 6 divided by AppState.pollInterval using integer division: 2 gives 3, 4 gives 1,
        // and 0 would throw ArithmeticException.
        registerSpanSize(DownloadTask::class.java, 6)
        registerSpanSize(TitleDescItem::class.java, 6)
        registerSpanSize(CachedFile::class.java, 2)
        registerSpanSize(FileEntity::class.java, 6 / AppState.pollInterval)
        registerSpanSize(NativeAdEntity::class.java, 6)
        registerSpanSize(HistoryHolder::class.java, 1)
        registerSpanSize(HistoryEntry::class.java, 6)
        registerSpanSize(ConfigHolder::class.java, 1)
        registerSpanSize(ConfigPreference::class.java, 1)

        // Runs after PinManager finishes a PIN action: it refreshes the switch state, sets the
        // secure flag when a PIN now exists, and redraws the switch row only if that row is in the
        // list (indexOf returns -1 otherwise).
        PinManager.setAfterAction {
            mPinSwitchEntity.setConfigure(PinManager.hasPin(AppContextHolder.getContext()).also {
                if (it) DownloaderDelegate.setSecureFlag()
            })
            var indexOf = mAdapter.items.indexOf(mPinSwitchEntity)
            mFL.logVerbose(PosChangedAltLog(indexOf))
            if (indexOf >= 0) mAdapter.notifyItemChanged(indexOf)
        }

        registerClick()
        // Every binder, including the ones that ignore the listener, is registered only when
        // viewBinderItemClickListener is non-null. app.data.model.DownloadTask (folder groups) and
        // okdownload's DownloadTask (active downloads) get different binders.
        viewBinderItemClickListener?.let {
            mAdapter.register(FileEntity::class.java, FileViewBinder(it))
            mAdapter.register(app.data.model.DownloadTask::class.java, DirectoryViewBinder(it))
            mAdapter.register(TitleDescItem::class.java, GuideViewBinder(it))
            mAdapter.register(CachedFile::class.java, MusicViewBinder(it))
            mAdapter.register(TitledCounter::class.java, TitleViewBinder(it))
            mAdapter.register(BaseItem::class.java, ClipViewBinder(it))
            mAdapter.register(DownloadTask::class.java, DownloadTaskViewBinder(it))
            mAdapter.register(HistoryHolder::class.java, BookMarkViewBinder(it))
            mAdapter.register(HistoryEntry::class.java, HistoryViewBinder(it))
            mAdapter.register(ConfigHolder::class.java, SwitchViewBinder(it))
            mAdapter.register(ConfigPreference::class.java, AlertButtonViewBinder(it))
            mAdapter.register(NativeAdEntity::class.java, NativeLargeViewBinder(it))
            mAdapter.register(AbstractBinderItem::class.java, RectViewBinder(it))
            mAdapter.register(BaseLogItem::class.java, LogViewBinder())
            mAdapter.register(BottomItem::class.java, BottomViewBinder())
            mAdapter.register(NoneItem::class.java, NoneViewBinder(it))
        }

        initConfigure()

        // Hands the adapter to TaskManager with refreshData as its refresh action.
        TaskManager.instance.bindRefresh(mAdapter) { refreshData() }
        refreshBanner()
    }

    override fun initView(view: View) {
        super.initView(view)
        // If the view with id b is a TextView, it gets a tinted left icon sized by
        // UiUtils.getIconSize. Tapping it passes the configured home page URL to the navigation's
        // removeFile, whatever the view's type.
        view.findViewById<View>(R.id.b)?.run {
            if (this is TextView) setCompoundDrawablesWithIntrinsicBounds(
                UiUtils.getTintedDrawable(
                    R.drawable.O, R.color.b, UiUtils.getIconSize().toInt(),
                    UiUtils.getIconSize().toInt()
                ), null, null, null
            )
            setOnClickListener {
                DownloaderDelegate.mNavigation.removeFile(AppContextHolder.getConfig().assetHomePageUrl)
            }
        }
    }

    open fun showBtnHide() {

    }

    /**
     * Reads the PIN state only while attached to an activity; when detached, the switch keeps its
     * previous value.
     */
    open fun initConfigure() {
        activity?.let {
            PinManager.hasPin(it).let {
                mFL.logVerbose(ConfigLogger(it))
                mPinSwitchEntity.setConfigure(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself; both the base and this class's view setup then run on the new
        // view.
        return inflater.inflate(getLayoutID(), container, false).apply {
            super.initView(this)
            initView(this)
        }
    }

    /**
     * Empty hooks for subclasses covering editing and playback. The second viewPlayer takes a path
     * and optional titles, which suits files without a FileEntity, such as local CachedFile rows.
     */
    open fun viewEdit(item: FileEntity) {

    }

    open fun viewPlayer(
        fileEntity: FileEntity, fragment: SupportFragment, hideShare: Boolean = false
    ) {
    }

    open fun viewPlayer(
        path: String?,
        title: String? = "",
        titleArtistString: String? = "",
        webSite: String? = "",
        hideShare: Boolean = false,
        fragment: SupportFragment
    ) {

    }

    /**
     * Unregisters the clipboard listener so it no longer refreshes a destroyed fragment; when
     * getClipboardManager yields null, nothing is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ClipboardHelper.getClipboardManager()?.removePrimaryClipChangedListener(listener)
    }

    override fun onHide() {
        super.onHide()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Consumes the back press when the list is scrolled more than 2 units down, jumping to the top
     * and refreshing instead of leaving; otherwise the parent class decides.
     */
    override fun onBackPressedSupport(): Boolean {
        activity?.let { mFL.logVerbose(BackPressLogger(it)) }
        if (isSupportVisible && mList.computeVerticalScrollOffset() > 2) {
            mList.scrollToPosition(0)
            refreshData()
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * Logs the download-task status summary and the concrete fragment class at the start of each
     * refresh.
     */
    fun loadAllLog() {
        PickerRegistry.logger.logVerbose {
            "start load all ${FileDownloadTaskMgr.statusSummary()} ${this::class.java.simpleName}"
        }
    }

    /**
     * DownloaderDelegate is always asked to refresh its file list, but the list rebuild runs only
     * while the fragment is visible, so a hidden fragment keeps its old rows.
     */
    open fun refreshData() {
        loadAllLog()
        DownloaderDelegate.refreshFileList()
        if (isSupportVisible) {
            // The builders run on a plain worker thread into a private list, and mDatas is touched
            // only on the UI thread, so the adapter never sees a half-built list.
            Thread {
                val list = ArrayList<Any>().apply {
                    addAll(HomeLoaderHelper.buildFolderItems(""))
                    mFL.logVerbose(LoadSettingMessage.INSTANCE)
                    // Section order: folder items, a counter title with empty text, settings rows,
                    // in-progress items, downloaded items (or guides), edited items, then music
                    // items.
                    add(TitledCounter(""))
                    add(mFeedBackEntity)
                    add(mShareEntity)
                    add(mPinSwitchEntity)
                    // The guide row appears only when guide display is enabled, and the service
                    // row with its spacer only when the config JSON has a service key.
                    if (AdSwitches.instance.isGuideVisible()) add(mGuideEntity)
                    if (AppContextHolder.getConfig().configJson.has("service")) {
                        add(mServiceEntity); add(BottomItem())
                    }

                    mDownloadingPos = size
                    val addDownloadingEntry: () -> Unit = AddListEntryAction(this)
                    val loadList = HomeLoaderHelper.buildCompletedItems(UiUtils.getString2(R.string.n))
                    addAll(loadList)
                    var count = loadList.size
                    // Decides when the list entry action runs. With completed items present, it
                    // runs at once and the later hook is a no-op. With none, the
                    // AddListEntryOnceAction hook is invoked only after downloaded items are
                    // appended; for example, 0 completed and 3 downloaded items invoke it after
                    // those 3 are added.
                    val addDownloadedEntry: () -> Unit = if (loadList.size > 0) {
                        addDownloadingEntry()
                        NoOpAction.INSTANCE
                    } else {
                        AddListEntryOnceAction(this)
                    }
                    mFL.logVerbose(LoadDownloadingListMessage(loadList))

                    val downloadedList = HomeLoaderHelper.buildDownloadedItems(AppState.pollInterval * 2, UiUtils.getString2(R.string.r), HashSet())
                    addAll(downloadedList)
                    count += downloadedList.size
                    if (downloadedList.size > 0) addDownloadedEntry()
                    mFL.logVerbose(LoadDownloadedListMessage(downloadedList))
                    // Guides are offered only when the completed and downloaded sections are both
                    // empty (0 + 0); any download at all suppresses them.
                    if (count == 0) addGuides(this)

                    mFL.logVerbose(LoadEditedMessage.INSTANCE)
                    addAll(HomeLoaderHelper.buildEditedItems(6, "Edited"))

                    mFL.logVerbose(LoadMusicMessage.INSTANCE)
                    // Music rows come from the configured music download directory, the same place
                    // converVideo writes its output, and are built with CreateFileItemFunction.
                    addAll(
                        HomeLoaderHelper.buildDirectoryItems(
                            AppContextHolder.getConfig().musicDownloadDir, 6, UiUtils.getString2(R.string.q),
                            CreateFileItemFunction.INSTANCE, null, false, HashSet()
                        )
                    )

                    // Recorded after all built rows, so it matches the index at which
                    // loadLocalNotify inserts the local section title.
                    mHiddenFolderPos = size
                }
                // If the fragment is detached when loading finishes, the results are dropped and
                // mDatas is left unchanged.
                activity?.runOnUiThread {
                    mDatas.clear()
                    mDatas.addAll(list)
                    refreshCacheData()
                    // loadLocal runs only after mDatas is replaced, so its local rows are appended
                    // after the freshly built sections.
                    loadLocal()
                }
            }.start()
            // Logged as soon as the thread is started, not when loading finishes.
            mFL.logVerbose(LoadRunLogger)
        }
    }

    /**
     * Formats a count suffix: 5 becomes " (5)".
     */
    open fun countStr(count: Int) = " ($count)"

    /**
     * Appends a guide title, one guide card and a spacer, or nothing at all when guides are
     * switched off.
     */
    open fun addGuides(result: ArrayList<Any>) {
        if (!AdSwitches.instance.isGuideVisible()) return
        result.add(TitledCounter(UiUtils.getString2(R.string.x)))
        result.add(TitleDescItem("1", UiUtils.getString2(R.string.B), R.drawable.b))
        result.add(BottomItem())
    }

    /**
     * Once mAllDirect is non-empty, it is reused and appended straight away without asking the
     * picker; only an empty cache triggers a new load.
     */
    open fun loadLocal() {
        if (mAllDirect.isNotEmpty()) {
            loadLocalNotify()
            mFL.logVerbose(LoadCacheLogger)
            return
        }
        mFL.logVerbose(LoadNewLogger)
        PickerRegistry.videoPicker.run {
            // The callback rebuilds the cache from scratch, so a repeated result does not
            // duplicate rows.
            setCallback {
                mAllLocalCount = 0
                mAllDirect.clear()
                mFL.logVerbose(LoadLocalDoneLog.INSTANCE)
                for (item in it) {
                    // Folders whose task name is vdVideoedited in any letter case are skipped;
                    // folders at the configured download directory are also skipped and only
                    // logged.
                    if (item.taskName.equals("vdVideoedited", true)) continue
                    if (!PickerRegistry.INSTANCE.isSamePath(item.savePath, AppContextHolder.getConfig().downloadDir)) {
                        mAllLocalCount += item.items.size
                        mAllDirect.add(item)

                        val countItem = item.items.size
                        // Small folders are expanded inline, and paused doubles as the expanded
                        // flag that the click handler toggles. A folder with 2 files gives a
                        // header, 2 files and a hidden spacer (4 rows) and adds 2 to the count; a
                        // folder with 5 files gives only a header and a spacer but still adds 5.
                        if (countItem <= 3) {
                            item.paused = true
                            mAllDirect.addAll(item.items)
                        }
                        mAllDirect.add(BottomItem().apply { setVisible(false) })
                    } else mFL.logVerbose(LoadLocalPathLog(item))
                }
                // Appends the new rows at once; when the fragment is not visible, nothing is shown
                // until a later refresh reuses the cache.
                loadLocalNotify()
            }
            // Starts the picker load with the current activity, which is null if the fragment is
            // detached.
            load(activity)
        }
        mFL.logVerbose(LocalCachedLogger)
    }

    /**
     * Appends the local section after the existing rows and notifies a single inserted range. With
     * 20 existing rows and 6 cached rows, a title, the 6 rows, a spacer, an ad placeholder and an
     * empty item go in at index 20, a range of 10.
     */
    private fun loadLocalNotify() {
        if (mAllDirect.isNotEmpty() && isSupportVisible) {
            val insertAt = mDatas.size
            mDatas.add(TitledCounter("${UiUtils.getString2(R.string.A)}${countStr(mAllLocalCount)}"))
            mDatas.addAll(mAllDirect)
            mDatas.add(BottomItem())
            mDatas.add(NativeAdEntity("place_video_list", true))
            mDatas.add(NoneItem())
            mAdapter.notifyItemRangeInserted(insertAt, mDatas.size - insertAt)
        }
    }

    /**
     * Default consumes nothing; its result decides whether the handler in registerClick goes on.
     */
    open fun onGridItemClick(item: Any, view: View, pos: Int, isLong: Boolean) = false

    open fun registerClick() {
        // One handler serves every row binder, receiving the holder, the row item, the tapped
        // view, the row position and whether the tap was a long press.
        mOnViewBinderItemClick = click@{ holder, item, itemView, pos, isLong ->
            mFL.logVerbose(ViewBinderClickMessage(item, isLong))
            // 被继承者拦截
            if (onGridItemClick(item, itemView, pos, isLong)) {
                return@click
            }
            // Config entries match by equality; other rows match by type. CachedFile, FileEntity
            // and folder groups (app.data.model.DownloadTask) are handled after this block.
            when (item) {
                mPinSwitchEntity -> activity?.run { PinManager.showPinDialog(this) }
                is TitleDescItem, mGuideEntity -> DownloaderDelegate.mNavigation.removeFile(
                    AppContextHolder.getConfigString("guide_url", "")
                )
                is TitledCounter -> {
                    // Only a title whose getProgress value equals R.drawable.g opens the confirm
                    // dialog; taps on any other title are ignored.
                    if (item.getProgress() == R.drawable.g) {
                        val dialogs = AppPromoDialog()
                        dialogs.markShown()
                        dialogs.createVarargListDialog(
                            activity, ConfirmDialogAction(this),
                            UiUtils.getString2(R.string.d)
                        )?.show()
                    }
                }
                mShareEntity -> {
                    mFL.putString("view_share", "show")
                    activity?.let {
                        // The share text joins two string resources and a store link built from
                        // the app's package name.
                        var shareMsg = "${UiUtils.getString2(R.string.c)} " +
                                "${UiUtils.getString2(R.string.v)}\n" +
                                "https://play.google.com/store/apps/details?id=${it.packageName}"
                        val dialogs = AppPromoDialog()
                        dialogs.markShown()
                        dialogs.createVarargListDialog(
                            it, ShareAction(this, it, shareMsg),
                            UiUtils.getString2(R.string.u)
                        )?.show()
                    }
                    // Marks the row as configured and redraws it at pos, even when no activity was
                    // available to show the dialog.
                    mShareEntity.setConfigure(true)
                    mAdapter.notifyItemChanged(pos)
                }
                mServiceEntity -> {
                    mFL.putString("view_service", "")
                    // Builds a name-to-URL map from the service JSON array: entries that are not
                    // objects are skipped, a repeated name keeps its last URL, and a missing name
                    // maps to an empty key. The dialog lists the names in HashMap order and opens
                    // only when the array is non-empty.
                    JsonUtils.instance.getJsonArraySafe(
                        AppContextHolder.getConfig().configJson, "service"
                    ).run {
                        HashMap<String, String>().apply {
                            if (length() > 0) {
                                for (index in 0..length()) {
                                    optJSONObject(index)?.let {
                                        put(it.optString("name", ""), it.optString("url", ""))
                                    }
                                }
                                val dialogs = AppPromoDialog()
                                dialogs.markShown()
                                dialogs.createListDialog(
                                    activity, CopyItemAction(this@FileListFragment, Ref.ObjectRef<HashMap<String, String>>().also { it.element = this }),
                                    keys.toTypedArray<CharSequence>()
                                )?.show()
                            }
                        }
                    }
                    mServiceEntity.setConfigure(true)
                    mAdapter.notifyItemChanged(pos)
                }
                // Marks feedback as opened, passes an empty string to the navigation's renameFile
                // and redraws the row.
                mFeedBackEntity -> {
                    mFL.putString("view_feed_back", "")
                    mFeedBackEntity.setConfigure(true)
                    DownloaderDelegate.mNavigation.renameFile("")
                    mAdapter.notifyItemChanged(pos)
                }
                is HistoryHolder -> if (isLong) DownloaderDelegate.getBookmarkAction(item).invoke()
                // 正在下载列表视图
                is DownloadTask -> when (itemView.id) {
                    // The cover opens the player only when the task has a file entity and the
                    // fragment is attached, with hideShare set to true.
                    R.id.cover -> {
                        mFL.logVerbose(OnCoverClick1Message.INSTANCE)
                        DownloadFilesKt.getEntityOfTask(item)?.let { fileEntity ->
                            mFL.logVerbose(OnCoverClick2Message.INSTANCE)
                            activity?.let {
                                mFL.logVerbose(OnCoverClick3Message.INSTANCE)
                                viewPlayer(fileEntity, this, true)
                            }
                        }
                    }
                    R.id.btn_pause -> {
                        // Disabling the button for one second drops repeated taps while the task
                        // changes state; re-enabling it runs on the main dispatcher.
                        itemView.isEnabled = false
                        // re-enable the button after a short pause
                        GlobalScope.launch {
                            delay(1000)
                            withContext(Dispatchers.Main) { itemView.isEnabled = true }
                        }
                        val state = DownloadFilesKt.getTaskRecord(item)
                        // Status is refreshed before deciding. Checks run in order: a task that
                        // cannot retry while the parser is active is restarted, a running or
                        // pending task is paused, and an idle or unknown one is resumed. Any other
                        // status, such as completed, only redraws the row.
                        state.refresh()
                        mFL.logVerbose(PauseStatusLog(Ref.ObjectRef<DownloadTaskState>().also { it.element = state }))
                        when {
                            !state.canRetry() && WebParserUtil.instance.isTaskActive() -> {
                                state.setPaused(false)
                                DownloadFilesKt.startTask(item)
                            }
                            state.status2 == StatusUtil.Status.RUNNING || state.status2 == StatusUtil.Status.PENDING -> {
                                // Marks the pause as the user's before cancel() is called.
                                state.setPaused(true)
                                item.cancel()
                            }
                            state.status2 == StatusUtil.Status.IDLE || state.status2 == StatusUtil.Status.UNKNOWN -> {
                                if (state.isPaused()) state.setPaused(false)
                                DownloadFilesKt.startDownload(item, "downloading_list", false, true, false)
                            }
                        }
                        mAdapter.notifyItemChanged(pos)
                    }
                    // Closes this fragment first, then opens the task's website; with no entity or
                    // no website, an empty string is passed.
                    R.id.btn_link -> {
                        pop()
                        val controller = DownloaderDelegate.mNavigation
                        var webSite = ""
                        DownloadFilesKt.getEntityOfTask(item)?.run {
                            this.website?.let { webSite = it }
                        }
                        controller.removeFile(webSite)
                    }
                    R.id.btn_delete -> {
                        // The task is flagged as paused before cancel, as in the pause branch, and
                        // then its file entity is deleted with RemoveItemAction as the follow-up;
                        // without an entity, the task is only cancelled.
                        DownloadFilesKt.getTaskRecord(item).setPaused(true)
                        item.cancel()
                        DownloadFilesKt.getEntityOfTask(item)?.let {
                            DownloadFilesKt.delete(it, RemoveItemAction(this, item))
                        }
                    }
                }
            }
            // For CachedFile rows, the menu button shows rename, path and share options and stops
            // there; any other tap plays the file by absolute path, with the file name as the
            // title line.
            if (item is CachedFile) {
                if (itemView.id == R.id.btn_menu) {
                    ActionMenu().run {
                        addThirdOption(ShowRenameDialogAction(this@FileListFragment, item, pos))
                        addSecondOption(ShowFilePathDialog(this@FileListFragment, item))
                        addFourthOption(ShareLocalFileAction(this@FileListFragment, item, itemView))
                        show(activity)
                    }
                    return@click
                }

                activity?.let {
                    viewPlayer(
                        item.getFile().absolutePath,
                        titleArtistString = item.getFile().name,
                        fragment = this
                    )
                }

            }
            if (item is FileEntity) {
                when (itemView.id) {
                    R.id.edit -> {
                        LogUtil.instance.trackPairs("video_click_edit")
                        viewEdit(item)
                    }
                    R.id.btn_menu -> {
                        LogUtil.instance.trackPairs("video_click_menu")
                        ActionMenu().run {
                            // The open-site option appears only when website counts as a URL; the
                            // other four options are always added.
                            if (UrlUtils.isUrl(item.website)) {
                                addFifthOption(
                                    PopAndOpenSiteAction(
                                        this@FileListFragment, item
                                    )
                                )
                            }
                            addFourthOption(ShareFileAction(this@FileListFragment, item, itemView))
                            addSecondOption(
                                ShowFileInfoDialog(
                                    this@FileListFragment, item
                                )
                            )
                            addFirstOption(
                                ShowDeleteDialogAction(this@FileListFragment, item, pos)
                            )
                            addThirdOption(ShowRenameDialogAction(this@FileListFragment, item, pos))
                            show(activity)
                        }
                    }
                    else -> {
                        LogUtil.instance.trackPairs("video_click_play")
                        // A tap anywhere else on the row plays the file, but only while the
                        // fragment is attached.
                        activity?.let { viewPlayer(item, this) }
                    }
                }

            } else if (item is app.data.model.DownloadTask) {
                // Folder groups toggle expansion: if all child rows are already in mDatas, they
                // are removed; otherwise they are inserted right after the header. A header at 10
                // with 3 children uses rows 11 to 13. Folders with no items ignore taps.
                if (item.items.isNotEmpty()) {
                    if (mDatas.containsAll(item.items)) {
                        mDatas.removeAll(item.items)
                        item.paused = false
                        mAdapter.notifyItemRangeRemoved(pos + 1, item.items.size)
                    } else {
                        item.paused = true
                        mDatas.addAll(
                            pos + 1, item.items
                        )
                        mAdapter.notifyItemRangeInserted(pos + 1, item.items.size)
                    }
                    // The header is redrawn so it reflects the flipped paused flag.
                    mAdapter.notifyItemChanged(pos)
                }
            }
        }
    }

    /**
     * Shows a waiting dialog and runs VideoMuxer.remux from the entity's path into the music
     * directory; the dialog can be null, so both callbacks use it through safe calls.
     */
    open fun converVideo(view: View, item: FileEntity) {
        mFL.putString("video_to_audio", "")
        // The output keeps the file's name with an ".aac" extension and goes in the audio
        // directory.
        val filePath = StringUtils.INSTANCE.replaceFileSuffix(item.filename, ".aac")
        val dialogs = AppPromoDialog()
        dialogs.markShown()
        var dialog = dialogs
            .createCustomDialog(activity, "Converting MP4 to MP3 ", "Waiting")
            ?.apply { show() }
        VideoMuxer().remux(
            DownloadFilesKt.getEntityPath(item), File(AppContextHolder.getConfig().musicDownloadDir, filePath).absolutePath,
            {
                LogUtil.instance.log(MediaExtractorSucceedLog.INSTANCE)
                // On success the list is rebuilt so the new audio appears and a scroll is posted
                // for 500 ms later, while the dialog closes at once.
                refreshData()
                view.postDelayed(ScrollToPlayingRunnable(this), 500)
                dialog?.dismiss()
            },
            FailCallback(dialog, this)
        )
    }
}
