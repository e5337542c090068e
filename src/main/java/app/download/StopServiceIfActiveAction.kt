/*
 * Starts DownloadService tagged "app_stop" only when the activity is not finishing and at least
 * one download task is still running; otherwise it does nothing.
 */
package app.download

import androidx.fragment.app.FragmentActivity
import app.download.task.FileDownloadTaskMgr
import com.lanmetec.downloader.service.DownloadService

/** Main-thread part of [DownloaderDelegate.onAppStop]. */
internal fun stopServiceIfActive(activity: FragmentActivity) {
    if (!activity.isFinishing && FileDownloadTaskMgr.countRunningTasks() > 0) {
        DownloadService.start(
            "app_stop"
        )
    }
}
