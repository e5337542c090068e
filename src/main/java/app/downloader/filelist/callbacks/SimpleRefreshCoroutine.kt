/*
 * Replaces the fragment's list contents with the given entries, then refreshes its cached data.
 */
package app.downloader.filelist.callbacks

import com.lanmetec.downloader.fragments.SimpleFileListFragment
import kotlin.jvm.internal.Ref

internal fun simpleRefreshCoroutine(fragment: SimpleFileListFragment, data: Ref.ObjectRef<ArrayList<Any>>) {
    fragment.mDatas.apply {
        clear()
        addAll(data.element)
    }
    fragment.refreshCacheData()
}
