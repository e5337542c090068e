/*
 * Logs and runs checkAndRestart on the calling dispatcher, then switches to the main thread for
 * initServicesAndNotify, so onReady runs on main after the restart check.
 */
package app.download

import app.download.task.FileDownloadTaskMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Background part of [DownloaderDelegate.onAppCreate]. */
suspend fun onAppCreateAction( onReady: () -> Unit) {
    DownloaderDelegate.logger.logVerbose(InitLogger.INSTANCE)
    FileDownloadTaskMgr.checkAndRestart()
    withContext(Dispatchers.Main) {
        initServicesAndNotify(onReady)
    }
}
