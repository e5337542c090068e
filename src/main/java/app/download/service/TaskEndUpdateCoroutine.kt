package app.download.service

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.service.DownloadService

/**
 * Reads the running count once so the log line and the callback report the same value.
 */
internal class TaskEndUpdateCoroutine(private val service: DownloadService) {
    fun run() {
        val count = FileDownloadTaskMgr.countRunning()
        service.downloadLog.info(CheckTaskLog(count))
        service.onRunningCountChanged(count)
    }
}
