/*
 * Saves the task's file entity via the task manager, if any.
 */
package app.download.bind

import app.download.task.FileDownloadTaskMgr

internal suspend fun DownloadTaskState.pauseBindCoroutine() {
    val entity = getFileEntity() ?: return
    FileDownloadTaskMgr.updateEntity(entity)
}
