/*
 * Rebuilds the fragment's list as a PlaceInfo first item, the given entries in order, and an
 * ItemBuilder last, then refreshes its cached data.
 */
package app.downloader.filelist.callbacks

import app.data.model.PlaceInfo
import app.ui.adapter.ItemBuilder
import com.lanmetec.downloader.fragments.PlayListFragment
import kotlin.jvm.internal.Ref

internal fun playListLoadCoroutine(fragment: PlayListFragment, data: Ref.ObjectRef<ArrayList<Any>>) {
    fragment.mDatas.apply {
        clear()
        add(PlaceInfo())
        for (i in 0 until data.element.size) {
            add(data.element[i])
        }
        add(ItemBuilder())
    }
    fragment.refreshCacheData()
}
