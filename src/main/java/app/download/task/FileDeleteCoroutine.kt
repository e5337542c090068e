/*
 * Removes a file entry: clears its breakpoint and database row, runs FileDeleteTask on the main
 * dispatcher, then deletes the file on disk and requests a media scan.
 */
package app.download.task

import app.download.DownloadFilesKt
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

internal class FileDeleteCoroutine(private val entity: FileEntity, private val onComplete: () -> Unit) {
    suspend fun CoroutineScope.run() {
        DownloadFilesKt.removeBreakPoint(DownloadFilesKt.getTaskOfEntity(entity))
        FileDownloadTaskMgr.fileDao.delete(entity)
        withContext(Dispatchers.Main) { FileDeleteTask(entity, onComplete).run() }
        // Exceptions from the path lookup, the delete or the scan are caught and logged, and the
        // earlier row and breakpoint removal is not undone.
        try {
            val filePath = Ref.ObjectRef<String>()
            filePath.element = DownloadFilesKt.getEntityPath(entity)
            val file = File(DownloadFilesKt.getEntityPath(entity))
            val deleteResult = Ref.BooleanRef()
            deleteResult.element = file.delete()
            FileDownloadTaskMgr.scanFile(entity) { FileDeleteAction(file, deleteResult, filePath).doInvoke() }
        } catch (e: Exception) {
            FileDownloadTaskMgr.logger.logError(SdCardDeleteFailLog(this, e))
        }
    }
}
