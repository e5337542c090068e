/*
 * Publishes a finished download: logs filename counts, puts the entity first in the downloaded
 * list, calls persistTaskCount, runs the callback and a media scan, then removes task-manager
 * keys.
 */
package app.download.task

import app.download.DownloaderDelegate
import com.lanmetec.downloader.room.FileEntity
import kotlin.jvm.internal.Ref

internal class UpdateCompleteCoroutine(private val entityRef: Ref.ObjectRef<FileEntity?>, private val pathRef: Ref.ObjectRef<String?>, private val nameRef: Ref.ObjectRef<String?>, private val onDone: () -> Unit, private val extraRef: Ref.ObjectRef<String>) {
    fun run() {
        var size = 0
        val entity = entityRef.element
        if (entity != null) {
            val filename = nameRef.element
            val extra = extraRef.element
            FileDownloadTaskMgr.logger.logVerbose(RemoveOldNameLog(FileDownloadTaskMgr.countByFilename(filename), nameRef))
            FileDownloadTaskMgr.logger.logVerbose(RemoveNewNameLog(FileDownloadTaskMgr.countByFilename(entity.filename), entity))
            FileDownloadTaskMgr.downloadedList.add(0, entity)
            FileDownloadTaskMgr.persistTaskCount()
            size = FileDownloadTaskMgr.downloadedList.size
            onDone.invoke()
            FileDownloadTaskMgr.scanFile(entity) { RefreshDirAction.INSTANCE.doInvoke() }
            if (!extra.isBlank())
                TaskManager.instance.removeByKey(extra)
        }
        // size stays 0 for a null entity, so autoShowRate runs only after an entity was added.
        if (size > 0)
            DownloaderDelegate.autoShowRate()
        // The path key is removed even when the entity is null.
        TaskManager.instance.removeByKey(pathRef.element)
    }
}
