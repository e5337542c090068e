/*
 * Re-enables a view one second after the call, setting the flag on the main thread.
 */
package app.downloader.filelist.callbacks

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun viewClickDelayCoroutine(view: View) {
    delay(1000L)

    withContext(Dispatchers.Main) {
        view.isEnabled = true
    }
}
