/*
 * After a rename, saves the renamed entity if present, rescans the file, then refreshes the
 * affected list rows on the main thread.
 */
package app.downloader.filelist.callbacks

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.fragments.FileListFragment
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fileActionCoroutine(entity: Ref.ObjectRef<FileEntity?>, info: Any, fragment: FileListFragment, position: Int) {
    entity.element?.let {
        fragment.mFL.logVerbose(RenameUpdateDoneMessage.INSTANCE)
        FileDownloadTaskMgr.updateEntity(it)
    }
    // info must be a FileEntity; any other type throws here.
    FileDownloadTaskMgr.scanFile(info as FileEntity, RenameCompleteLogAction(fragment))

    // update list
    withContext(Dispatchers.Main) {
        val downloadFLPos = Ref.IntRef()
        downloadFLPos.element = -1
        entity.element?.let {
            if (fragment.mDatas.contains(it)) {
                downloadFLPos.element = fragment.mDatas.indexOf(it)
            }
        }
        fragment.mFL.logVerbose(RenameCompleteNotifyMessage(downloadFLPos, position))

        // Row index stays -1 when the entity is null or absent from mDatas, so only the clicked
        // position is refreshed.
        if (downloadFLPos.element >= 0) {
            fragment.mAdapter.notifyItemChanged(downloadFLPos.element)
        }
        // Skips a second notify when both indexes match, e.g. entity at 3 and position 3 gives one
        // call.
        if (position != downloadFLPos.element) {
            fragment.mAdapter.notifyItemChanged(position)
        }
    }
}
