/*
 * Settings page that lists preset entries and the user's bookmarks, and sends taps to the history,
 * guide and feedback screens. loadAllBlock builds the rows in a fixed order, initOnActivityCreate
 * registers how custom rows are drawn and sized, and onGridItemClick picks the action by the
 * tapped item. Back presses pop the page, as PopDVDFragment sets up.
 */
package lib.ace.port.nhub.video.downloader.x

import android.view.View
import app.ad.guard.AdSwitches
import app.data.model.ConfigPreference
import app.data.model.HistoryEntry
import app.data.model.PlaceInfo
import app.media.LogUtil
import app.media.UiUtils
import app.download.DownloaderDelegate
import app.home.loader.HomeLoaderHelper
import app.ui.adapter.BottomItem
import app.ui.adapter.LayoutRenderHolder
import app.ui.adapter.TitledCounter
import com.lanmetec.downloader.ui.binder.CustomViewBinder
import pix.host.app.shared.ui.nav.core.PageNavigator

class SettingPageFragment : PopDVDFragment() {

    /**
     * onGridItemClick matches this by equality to open history.
     */
    val mHistoryEntity = ConfigPreference(R.drawable.ic_history, "history", true)
    val mDefaultBookMark by lazy(DefaultBookmarkLoader)
    val mCustomInfo: LayoutRenderHolder by lazy {
        createCustomInfo()
        }

    fun createCustomInfo() = LayoutRenderHolder()

    override fun getTitle(): String {
        return UiUtils.getString2(com.lanmetec.downloader.R.string.settings)
    }

    override fun hasBanner(place: String): Boolean {
        super.hasBanner("PLACE_SETTING")
        return true
    }

    override fun initOnActivityCreate() {
        super.initOnActivityCreate()

        // Custom layout rows get a binder only when a click listener exists.
        viewBinderItemClickListener?.let { mAdapter.register(LayoutRenderHolder::class.java, CustomViewBinder(it)) }

        // History entries are given a span size of 5.
        registerSpanSize(HistoryEntry::class.java, 5)


        view?.setPadding(0, 0, 0, 0)
    }

    override suspend fun loadAllBlock(): ArrayList<Any> = ArrayList<Any>().apply {
        // The ad place row comes first, and only when small rectangle ads are on.
        if (AdSwitches.instance.isAdmobRectSmall()) {
            add(PlaceInfo("PLACE_SETTING"))
        }
        add(mNullEntity)
        add(mPinSwitchEntity)
        add(mShareEntity)
        add(mFeedBackEntity)
        add(mGuideEntity)
        add(mNullEntity)
        // The bookmarks title is always added, even when no bookmarks follow.
        add(TitledCounter(UiUtils.getString2(R.string.bookmarks)))

        // A null or empty list adds nothing; three bookmarks add three rows and then one
        // BottomItem.
        DownloaderDelegate.createBookmarkList()?.let { bookmarks ->
            if (bookmarks.isNotEmpty()) {
                for (b in bookmarks) {
                    add(b)
                }
                add(BottomItem())
            }
        }
    }

    override fun onGridItemClick(item: Any, view: View, position: Int, isLongClick: Boolean): Boolean {
        // Taps that match no case return false, so they stay unhandled here.
        when {

            // The history preference or any history entry opens the history page.
            item == mHistoryEntity || item is HistoryEntry -> {
                PageNavigator.navigate(PageNavigator.historyFragment())
                return true
            }

            item == mGuideEntity ->
            {
                PageNavigator.navigate(PageNavigator.guideFragment())
                return true
            }

            item == mFeedBackEntity ->
            {
                HomeLoaderHelper.showFeedbackDialog(activity)
                return true
            }
            else -> return false
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        LogUtil.instance.log(ShowLogMessage)
        DownloaderDelegate.noopCallback
        changeWrap(true, true)
    }

    override fun hasBack(): Boolean {
         return true
    }
}
