/*
 * Refreshes list rows after a file change: the row of the ref's entity in fragment.mDatas, plus
 * the row at position when that is a different row.
 */
package app.video.actions

import com.lanmetec.downloader.fragments.video.VideoListFragment
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref

class ItemRefreshTask(private val fileRef: Ref.ObjectRef<FileEntity>, private val fragment: VideoListFragment, private val position: Int) {
    fun run() {
        val index = Ref.IntRef()
        index.element = -1
        fileRef.element?.let {
            if (fragment.mDatas.contains(it)) {
                index.element = fragment.mDatas.indexOf(it)
            }
        }
        fragment.mFL.logVerbose(RenameNotifyPosLog(index, position))
        if (index.element >= 0) {
            fragment.mAdapter.notifyItemChanged(index.element)
        }
        // index is -1 when the ref is null or the entity is not in mDatas, so only position is
        // refreshed; entity and position both at 3 gives one refresh.
        if (position != index.element) {  //refresh current item
            fragment.mAdapter.notifyItemChanged(position)
        }
    }
}
