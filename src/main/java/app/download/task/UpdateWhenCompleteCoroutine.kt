package app.download.task

import app.download.getEntityPath
import app.download.renameAndSave
import app.parser.coroutines.WebViewParser
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class UpdateWhenCompleteCoroutine(private val entity: FileEntity?, private val filenameRef: Ref.ObjectRef<String?>, private val pathRef: Ref.ObjectRef<String?>, private val onDone: () -> Unit) {
    suspend fun run() {
        val extraRef = Ref.ObjectRef<String>()
        // This stays blank, so UpdateCompleteCoroutine never removes an extra key on this path.
        extraRef.element = ""
        val entityRef = Ref.ObjectRef<FileEntity?>()
        if (entity != null) {
            entity.copy(entity)
            entity.done = true
            // This holds the name from before renaming, which UpdateCompleteCoroutine logs as the
            // old name.
            filenameRef.element = entity.filename
            val entityFile = File(entity.getEntityPath())
            // When the file is missing, the stored length is kept.
            if (entityFile.exists()) {
                entity.length = entityFile.length()
            }
            entity.time = System.currentTimeMillis()
            FileDownloadTaskMgr.logger.info(UpdateStartLog(entity))
            // Renaming comes before the DAO update so the saved row holds the final filename.
            entity.filename = entity.renameAndSave()
            FileDownloadTaskMgr.fileDaoOf.update(entity)
            FileDownloadTaskMgr.logger.info(UpdateEndLog(entity))
            WebViewParser.recordDownload(entity.website, entity.directory)
        }
        entityRef.element = entity
        // List changes and callbacks run on Main. The file and database work above runs on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            UpdateCompleteCoroutine(entityRef, pathRef, filenameRef, onDone, extraRef).run()
        }
    }
}
