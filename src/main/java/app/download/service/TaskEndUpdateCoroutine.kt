/*
 * Counts running download tasks, logs that count through the service's download log, and passes
 * the same count to the service's progress update.
 */
package app.download.service

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.service.DownloadService
import kotlin.jvm.internal.Ref

internal class TaskEndUpdateCoroutine(private val service: DownloadService) {
    fun run() {
        val count = FileDownloadTaskMgr.countRunningTasks()
        service.downloadLog.logVerbose(CheckTaskLog(Ref.IntRef().also { it.element = count }))
        service.updateDownloadProgress(count)
    }
}
