/*
 * Waits 2000 ms, has the task manager check and restart tasks, then switches to the main
 * dispatcher to recount running tasks and update progress.
 */
package app.download.service

import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.service.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class TaskEndDelayCoroutine(private val service: DownloadService) {
    suspend fun run() {
        delay(2000)
        FileDownloadTaskMgr.checkAndRestart()
        withContext(Dispatchers.Main) { TaskEndUpdateCoroutine(service).run() }
    }
}
