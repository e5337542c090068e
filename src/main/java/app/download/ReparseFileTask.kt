/*
 * Saves the entity on the caller's dispatcher, then runs reparseOnMain on the main thread, which
 * reads whatever task the Ref holds at that moment.
 */
package app.download

import app.download.task.FileDownloadTaskMgr
import com.liulishuo.okdownload.DownloadTask
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves [entity], then reparses it on the main thread. */
suspend fun reparseFileTask( entity: FileEntity,  task: Ref.ObjectRef<DownloadTask>) {
    FileDownloadTaskMgr.updateEntity(entity)
    withContext(Dispatchers.Main) {
        reparseOnMain(entity, task)
    }
}
