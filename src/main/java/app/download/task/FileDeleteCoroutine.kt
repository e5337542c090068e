package app.download.task

import app.download.getEntityPath
import app.download.getTaskOfEntity
import app.download.removeBreakPoint
import com.lanmetec.downloader.room.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class FileDeleteCoroutine(private val entity: FileEntity, private val onComplete: () -> Unit) {
    suspend fun CoroutineScope.run() {
        // The database row and the callbacks are handled before the file is removed.
        removeBreakPoint(entity.getTaskOfEntity())
        FileDownloadTaskMgr.fileDaoOf.delete(entity)
        withContext(Dispatchers.Main) { FileDeleteTask(entity, onComplete).invoke() }
        try {
            val filePath = entity.getEntityPath()
            val file = File(entity.getEntityPath())
            val deleteResult = file.delete()
            // A failed file delete does not restore the entry.
            FileDownloadTaskMgr.downloadFile(entity, FileDeleteAction(file, deleteResult, filePath))
        } catch (e: Exception) {
            // Errors from removing the file are only logged.
            FileDownloadTaskMgr.logger.error(SdCardDeleteFailLog(this, e))
        }
    }
}
