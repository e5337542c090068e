/*
 * Installs the Fragmentation stack with stack view mode 2, then restarts each active task that is
 * a DownloadTask with the tag "service" and logs it. onDone runs afterwards on the caller's
 * thread, also when there are no active tasks.
 */
package app.download

import app.download.task.FileDownloadTaskMgr
import com.liulishuo.okdownload.DownloadTask
import me.yokeyword.fragmentation.Fragmentation

/** Main-thread part of [DownloaderDelegate.onAppCreate]: restarts the active tasks, then calls [onDone]. */
internal fun initServicesAndNotify(onDone: () -> Unit) {
    DownloaderDelegate.logger.logVerbose(InitViewsLogger.INSTANCE)
    val builder = Fragmentation.builder()
    builder.stackViewMode(2)
    builder.install()
    val arrayList = FileDownloadTaskMgr.getActiveTasks()
    if (!arrayList.isEmpty()) {
        for (item in arrayList) {
            if (item is DownloadTask) {
                DownloadFilesKt.startDownload(item, "service", false, false, false)
                DownloaderDelegate.logger.logVerbose(ResumeLogger(item))
            }
        }
    }
    onDone()
}
