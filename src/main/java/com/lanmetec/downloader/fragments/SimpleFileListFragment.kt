/*
 * Base for list screens. On activity creation it sets up the toolbar, the back arrow and optional
 * banner padding, assigns grid span sizes by item class and registers one view binder per item
 * class on mAdapter, then calls initConfigure. Data comes from the subclass's suspend
 * loadAllBlock, run in a GlobalScope coroutine, and the result replaces mDatas on the main thread.
 * onSupportVisible loads data only while mDatas is empty. mExeAfterPop is reset when the fragment
 * becomes visible and invoked when it is hidden.
 */
package com.lanmetec.downloader.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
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
import app.ad.AdConfigManager
import app.ad.guard.AdSwitches
import app.config.AppContextHolder
import app.data.model.ConfigHolder
import app.data.model.ConfigPreference
import app.data.model.DownloadTask as DirectoryItem
import app.data.model.HistoryEntry
import app.data.model.HistoryHolder
import app.data.model.PlaceInfo
import app.media.AppState
import app.media.RelativeTimeFormatter
import app.media.TagLogger
import app.media.UiUtils
import app.download.DownloaderDelegate
import com.lanmetec.downloader.pin.PinManager
import app.ui.adapter.AbstractBinderItem
import app.ui.adapter.BaseItem
import app.ui.adapter.BaseLogItem
import app.ui.adapter.BottomItem
import app.ui.adapter.ItemBuilder
import app.ui.adapter.TitleDescItem
import app.ui.adapter.TitledCounter
import app.media.binding.CachedFile
import com.liulishuo.okdownload.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportFragment

abstract class SimpleFileListFragment : FileListFragment() {

    /**
     * Action run when the fragment turns hidden; every visible transition resets it to a no-op, so
     * it fires at most for the hide that follows it.
     */
    private var mExeAfterPop: () -> Unit = {}

    /**
     * Returns this so the call can be chained where the fragment is built; the value stays 0 until
     * this is called.
     */
    fun container(mBindViewID: Int): SimpleFileListFragment {
        this.mBindViewID = mBindViewID
        return this
    }

    /**
     * Side effect first: stores the place name, then reports false, so in this class showBanner
     * and the banner padding do nothing unless a subclass overrides this to return true.
     */
    open fun hasBanner(place: String): Boolean {
        this.mBannerPlace = place
        return false
    }

    override fun initOnActivityCreate() {
        if (!hasToolbar())
            // requireView throws if the view is not yet created; the later assignment to R.id.M
            // overrides this hiding whenever hasBack is true or the title is non-blank.
            requireView().findViewById<FrameLayout>(R.id.M).visibility = View.GONE
        if (hasBanner(mBannerPlace))
            requireView().findViewById<LinearLayout>(R.id.a)?.also {
                it.setPadding(
                    0, 0, 0, AdSwitches.instance.admobRectPadding
                )
            }
        view?.findViewById<View>(R.id.M)?.visibility =
            if (hasBack() || !getTitle().isBlank()) View.VISIBLE else View.GONE
        view?.findViewById<TextView>(R.id.L)?.text = getTitle()
        view?.findViewById<View>(R.id.g)?.let {
            UiUtils.bindSizedIcon(it, R.drawable.e, R.color.j)
            it.visibility = if (hasBack()) View.VISIBLE else View.GONE
            it.setOnClickListener { pop() }
        }
        RelativeTimeFormatter.INSTANCE.setTexts(
            R.string.a0, R.string.W, R.string.Z, R.string.V, R.string.Y, R.string.b0, R.string.X
        )
        // Span sizes are per item class. The FileEntity size uses integer division, so a
        // pollInterval of 2 gives 3, 4 gives 1, and 0 throws ArithmeticException.
        registerSpanSize(DownloadTask::class.java, 6)
        registerSpanSize(TitleDescItem::class.java, 6)
        registerSpanSize(CachedFile::class.java, 2)
        registerSpanSize(FileEntity::class.java, 6 / AppState.pollInterval)
        registerSpanSize(PlaceInfo::class.java, 6)
        registerSpanSize(HistoryHolder::class.java, 1)
        registerSpanSize(HistoryEntry::class.java, 6)
        registerSpanSize(ConfigHolder::class.java, 1)
        registerSpanSize(ConfigPreference::class.java, 1)
        // Runs after a PIN action: it re-reads whether a PIN exists and sets the secure flag only
        // when one does. It then updates the switch entity and redraws that row alone; indexOf
        // returns -1 when the entity is not in the list, so nothing is notified.
        PinManager.setAfterAction {
            val pinSwitchEntity = mPinSwitchEntity
            val configured = PinManager.hasPin(AppContextHolder.getContext())
            if (configured) DownloaderDelegate.setSecureFlag()
            pinSwitchEntity.setConfigure(configured)
            val pos = mAdapter.items.indexOf(mPinSwitchEntity)
            mFL.logVerbose { "pin switch position=$pos" }
            if (pos >= 0) mAdapter.notifyItemChanged(pos)
        }
        registerClick()
        // Every binder except LogViewBinder and BottomViewBinder receives the shared click
        // listener. Which binder draws an item is decided by the registered class.
        viewBinderItemClickListener.let {
            mAdapter.register(
                FileEntity::class.java, FileViewBinder(it)
            )
            mAdapter.register(
                DirectoryItem::class.java, DirectoryViewBinder(it)
            )
            mAdapter.register(
                TitleDescItem::class.java, GuideViewBinder(it)
            )
            mAdapter.register(
                CachedFile::class.java, MusicViewBinder(it)
            )
            mAdapter.register(TitledCounter::class.java, TitleViewBinder(it))
            mAdapter.register(BaseItem::class.java, ClipViewBinder(it))
            mAdapter.register(DownloadTask::class.java, DownloadTaskViewBinder(it))
            mAdapter.register(
                HistoryHolder::class.java, BookMarkViewBinder(it)
            )
            mAdapter.register(
                HistoryEntry::class.java, HistoryViewBinder(it)
            )
            mAdapter.register(ConfigHolder::class.java, SwitchViewBinder(it))
            mAdapter.register(
                ConfigPreference::class.java, AlertButtonViewBinder(it)
            )
            mAdapter.register(PlaceInfo::class.java, NativeLargeViewBinder(it))
            mAdapter.register(AbstractBinderItem::class.java, RectViewBinder(it))
            mAdapter.register(BaseLogItem::class.java, LogViewBinder())
            mAdapter.register(BottomItem::class.java, BottomViewBinder())
            mAdapter.register(ItemBuilder::class.java, NoneViewBinder(it))
        }
        // Called last, after all binders are registered on the adapter.
        initConfigure()
    }

    var mL = TagLogger("base_dvd")
    /**
     * Prefixes the message with the concrete subclass name, so logs from different screens sharing
     * the tag can be told apart.
     */
    fun log(msg: String) {
        mL.logVerbose { "${javaClass.simpleName}:" + msg }
    }

    /**
     * Called off the main thread from refreshData; the returned list fully replaces mDatas.
     */
    abstract suspend fun loadAllBlock(): ArrayList<Any>

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The banner is shown on every visibility, but data loads only when the list is empty, so
        // a loader that returns nothing is re-run on each return to the screen.
        if (mDatas.isEmpty()) {
            showBanner()
            refreshData()
        } else {
            showBanner()
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Returning false leaves the back press to the default handling.
        return false
    }

    override fun onSupportVisibleChange(visible: Boolean) {
        super.onSupportVisibleChange(visible)
        mL.logVerbose { "onDVDSupportVisibleChange start fragment.visible=$visible ${javaClass.simpleName}" }
        // Only logs; nothing in the banner branch changes state.
        if (AdSwitches.instance.isBannerInApp) {
            if (hasBanner(mBannerPlace)) {
                mL.logVerbose { "onDVDSupportVisibleChange hasBanner fragment.visible=$visible ${javaClass.simpleName}" }
            }
        }
        if (visible) {
            // Visible: discard any pending action. Hidden: run it.
            mExeAfterPop = {}
        } else {
            mExeAfterPop()
        }
    }

    open fun getTitle(): String = ""

    open fun showBanner() {
        // The banner is drawn into R.id.a only when hasBanner returns true for the stored place.
        if (hasBanner(mBannerPlace))
            view?.findViewById<ViewGroup>(R.id.a)?.apply {
                AdConfigManager.INSTANCE.showBanner(mBannerPlace, this)
            }
    }

    open fun showBottomCloseButton() {
        // Shows a tinted close icon that pops this fragment when tapped.
        view?.findViewById<ImageView>(R.id.e)?.let {
            it.visibility = View.VISIBLE
            it.setImageDrawable(UiUtils.getTintedDrawable(R.drawable.i, R.color.c))
            it.setOnClickListener { pop() }
        }
    }

    override fun viewPlayer(info: String?, imageUrl: String?, name: String?, code: String?, isDebug: Boolean, fragment: SupportFragment) {

    }

    open fun hasToolbar(): Boolean = true

    /**
     * Hands the file and debug flag to the navigation object rather than opening a player here.
     */
    override fun viewPlayer(
        fileEntity: FileEntity, fragment: SupportFragment, debug: Boolean
    ) {
        DownloaderDelegate.mNavigation.setFileState(
            fileEntity, debug
        )
    }

    open fun hasBack(): Boolean = true

    override fun initView(view: View) {
    }

    override fun refreshData() {
        // Runs before the visibility check, so log loading happens even when the list is not
        // reloaded.
        loadAllLog()
        if (isSupportVisible) {
            // GlobalScope.launch with no context uses Dispatchers.Default. Switching to
            // Dispatchers.Main keeps every change to mDatas and the adapter on the UI thread, and
            // clear, addAll and a full notifyDataSetChanged happen in one main-thread block.
            GlobalScope.launch {
                val loadAllBlock = loadAllBlock()
                withContext(Dispatchers.Main) {
                    mDatas.clear()
                    mDatas.addAll(loadAllBlock)
                    mAdapter.notifyDataSetChanged()
                }
            }
            mFL.logVerbose { "load all run \uff0cboot 1 \uff0c cfg 2 \uff0c native 3" }
        }
    }

    var mBindViewID: Int = 0
    /**
     * The banner place used by hasBanner and showBanner until a subclass or caller changes it.
     */
    var mBannerPlace: String = "default"
}
