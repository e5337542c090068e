/*
 * Counts download tasks with this entity's filename, logs that count with the entity at verbose
 * level, then runs the callback.
 */
package app.download.task

import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref

class FileDeleteTask(private val entity: FileEntity, private val onDone: () -> Unit) {
    fun run() {
        val countRemaining = Ref.ObjectRef<Any?>()
        countRemaining.element = FileDownloadTaskMgr.countByFilename(entity.filename)
        FileDownloadTaskMgr.logger.logVerbose(UpdateWhenCompleteLog(countRemaining, entity))
        // The callback runs after logging, whatever the count was.
        onDone()
    }
}
