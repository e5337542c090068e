/*
 * Marks a finished download's entity as done and records its length, time and final filename. It
 * then updates the database and reports the download. Finally it runs UpdateCompleteCoroutine on
 * the main dispatcher with the shared refs. A null entity skips straight to that last step.
 */
package app.download.task

import app.download.DownloadFilesKt
import app.parser.coroutines.WebViewParser
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class UpdateWhenCompleteCoroutine(private val entity: FileEntity?, private val filenameRef: Ref.ObjectRef<String?>, private val pathRef: Ref.ObjectRef<String?>, private val onDone: () -> Unit) {
    suspend fun run() {
        val extraRef = Ref.ObjectRef<String>()
        // extraRef stays empty here, so UpdateCompleteCoroutine skips its extra-key removal.
        extraRef.element = ""
        val entityRef = Ref.ObjectRef<FileEntity?>()
        if (entity != null) {
            entity.copy(entity)
            entity.done = true
            // Captures the filename before renameAndSave, so UpdateCompleteCoroutine logs the
            // count for the old name.
            filenameRef.element = entity.filename
            val entityFile = File(DownloadFilesKt.getEntityPath(entity))
            // Length is overwritten only when the file exists, and otherwise the stored length
            // stays.
            if (entityFile.exists()) {
                entity.length = entityFile.length()
            }
            entity.time = System.currentTimeMillis()
            FileDownloadTaskMgr.logger.logVerbose(UpdateStartLog(entity))
            entity.filename = DownloadFilesKt.renameAndSave(entity)
            FileDownloadTaskMgr.fileDao.update(entity)
            FileDownloadTaskMgr.logger.logVerbose(UpdateEndLog(entity))
            WebViewParser.Companion.reportDownload(entity.website, entity.directory)
        }
        entityRef.element = entity
        withContext(Dispatchers.Main) {
            UpdateCompleteCoroutine(entityRef, pathRef, filenameRef, onDone, extraRef).run()
        }
    }
}
