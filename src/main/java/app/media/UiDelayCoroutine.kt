/*
 * Runs onStart in the caller's context, waits if a delay is set, then switches to the main
 * dispatcher for onComplete.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 执行 onStart 并延时，然后传回主线程继续执行 onComplete
 */
class UiDelayCoroutine(
    private val onStart: () -> Unit,
    private val delayMillis: Long,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        onStart()
        // A zero or negative delay skips the wait entirely.
        if (delayMillis > 0) {
            delay(delayMillis)
        }
        withContext(Dispatchers.Main) {
            onComplete()
        }
    }
}
