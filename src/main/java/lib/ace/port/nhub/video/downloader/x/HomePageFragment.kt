/*
 * Builds the home grid: loadAllBlock supplies a custom layout holder and a PlaceInfo for
 * "PLACE_HOME", initOnActivityCreate registers the binder and span size those items need, and
 * onGridItemClick routes taps to the history page, the guide page or the feedback dialog. The
 * onPop callback is set on attach to refresh the data and reset to a no-op on detach.
 */
package lib.ace.port.nhub.video.downloader.x

import android.content.Context
import android.view.View
import app.data.model.ConfigPreference
import app.data.model.HistoryEntry
import app.data.model.PlaceInfo
import app.media.LogUtil
import app.download.DownloaderDelegate
import app.home.loader.HomeLoaderHelper
import app.ui.adapter.LayoutRenderHolder
import com.lanmetec.downloader.ui.binder.CustomViewBinder
import pix.host.app.shared.ui.nav.core.PageNavigator

class HomePageFragment : BaseDVDFragment() {
    /**
     * onGridItemClick matches this entry by equality, so a tapped item equal to it opens the
     * history page just as any HistoryEntry does.
     */
    val mHistoryEntity = ConfigPreference(R.drawable.ic_history, "history", true)
    val mDefaultBookMark: Unit by lazy { }
    fun createCustomInfo(): LayoutRenderHolder = LayoutRenderHolder()
    /**
     * Lazy, so every call to loadAllBlock adds the same holder instance rather than a new one.
     */
    val mCustomInfo by lazy { createCustomInfo() }

    override fun hasBanner(place: String): Boolean {
        // The parent is always asked with "PLACE_HOME", whatever place is passed, and its answer
        // is not used; this override reports true in every case.
        super.hasBanner("PLACE_HOME")
        return true
    }
    override fun initOnActivityCreate() {
        super.initOnActivityCreate()
        // A CustomViewBinder for LayoutRenderHolder is registered only when a click listener is
        // present.
        viewBinderItemClickListener?.let {
            mAdapter.register(
                LayoutRenderHolder::class.java, CustomViewBinder(it)
            )
        }

        // HistoryEntry items take a span size of 5 in the grid.
        registerSpanSize(HistoryEntry::class.java, 5)
        view?.setPadding(0, 0, 0, 0)
    }

    override suspend fun loadAllBlock(): ArrayList<Any> {
        val list = ArrayList<Any>()
        list.add(mCustomInfo)
        list.add(PlaceInfo("PLACE_HOME"))
        return list
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onPop = {
            refreshData()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        LogUtil.instance.log { "HomePageFragment show" }
        DownloaderDelegate.autoShowRate()
        changeWrap(true, true)
    }

    override fun onDetach() {
        super.onDetach()
        onPop = {
        }
    }

    override fun onGridItemClick(item: Any, view: View, position: Int, longClick: Boolean): Boolean {
        return when (item) {
            // The branches are checked top to bottom with equals. An item equal to mHistoryEntity,
            // or any HistoryEntry, opens the history page.
            mHistoryEntity, is HistoryEntry -> {
                PageNavigator.start(PageNavigator.historyFragment())
                true
            }
            mGuideEntity -> {
                PageNavigator.start(PageNavigator.guideFragment())
                true
            }
            mFeedBackEntity -> {
                HomeLoaderHelper.showFeedbackDialog(activity)
                true
            }
            else -> {
                // Items that match no branch are reported as not handled.
                false
            }
        }
    }

    override fun hasBack(): Boolean {
        return false
    }
}
