/*
 * Hands the entity to FileDownloadTaskMgr.replaceEntity from a suspending context.
 */
package app.video.actions

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.room.FileEntity

class FileEntityTask(private val entity: FileEntity) {
    suspend fun run() {
        FileDownloadTaskMgr.replaceEntity(entity)
    }
}
