/*
 * History page that lists built history entries, each after a placeholder placement, with extra
 * history placements mixed in and a half-width builder item at the end. It clears its list before
 * each show and shows no back button.
 */
package lib.ace.port.nhub.video.downloader.x

import app.data.model.PlaceInfo
import app.home.loader.HomeLoaderHelper
import app.media.UiUtils
import app.ui.adapter.ItemBuilder

class HistoryFragment : BaseDVDFragment() {

    override fun hasBanner(placeId: String):Boolean {
        super.hasBanner("PLACE_HISTORY")
        return true
    }

    override fun initOnActivityCreate() {
        super.initOnActivityCreate()

    }

    override suspend fun loadAllBlock() = ArrayList<Any>().also {
        // a placement item before each entry, plus a history placement every 15 items
        HomeLoaderHelper.buildHistoryItems().forEach { x ->
            it.add(PlaceInfo())
             // The size is checked after the placeholder. The 8th entry brings the size to 15, so
             // a history placement goes before it; the next comes at the 15th entry, at size 30.
             if(it.size % 15 == 0){
                 it.add(PlaceInfo("PLACE_HISTORY"))
             }
            it.add(x)
        }
        it.add(ItemBuilder().apply { useHalfWidth() })
    }

    override fun getTitle(): String = UiUtils.getString2(com.lanmetec.downloader.R.string.o)

    override fun onSupportVisible() {
        clearList()
        super.onSupportVisible()
    }

    override fun hasBack(): Boolean = false

}
