/*
 * Waits two seconds, then on the main dispatcher lets stopServiceIfActive decide whether to start
 * the download service.
 */
package app.download

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Background part of [DownloaderDelegate.onAppStop]. */
suspend fun delayedStopService( activity: FragmentActivity) {
    delay(2000L)
    withContext(Dispatchers.Main) {
        stopServiceIfActive(activity)
    }
}
