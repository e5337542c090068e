/*
 * Saves the ref's entity through FileDownloadTaskMgr, scans the payload file with a completion
 * logger, then refreshes the affected rows on the main thread.
 */
package app.video.actions

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.fragments.video.VideoListFragment
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class RegisterClickTask(private val fileRef: Ref.ObjectRef<FileEntity>, private val payload: Any, private val fragment: VideoListFragment, private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fileRef.element?.let {
            fragment.mFL.logVerbose(RenameUpdateDbDoneLog.INSTANCE)
            FileDownloadTaskMgr.updateEntity(it)
        }
        // payload must be a FileEntity or the cast throws, and the scan runs even when the ref is
        // null.
        FileDownloadTaskMgr.scanFile(payload as FileEntity) { LogRenameCompleteAction(fragment).logComplete() }
        withContext(Dispatchers.Main) {
            ItemRefreshTask(fileRef, fragment, position).run()
        }
    }
}
