package app.media

import android.app.Application
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper

/**
 * Refreshes the media store for a saved file, then calls the completion on the main thread.
 */
class MediaScanner(private val application: Application) {
    val logger = TagLogger("MediaScanner")
    private var onComplete: () -> Unit = {}

    fun setOnComplete(action: () -> Unit) {
        onComplete = action
    }

    fun scan(path: String, mimeType: String?) {
        MediaScannerConnection.scanFile(application, arrayOf(path), mimeType?.let { arrayOf(it) }) { scanned, _ ->
            logger.logVerbose(ScanCompletedLog(scanned))
            Handler(Looper.getMainLooper()).post { onComplete() }
        }
    }
}
