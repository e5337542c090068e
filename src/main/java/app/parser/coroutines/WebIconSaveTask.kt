/*
 * Saves a page icon to disk when needed, then records a history entry that points at the icon
 * path.
 */
package app.parser.coroutines

import android.graphics.Bitmap
import android.webkit.WebView
import app.data.model.HistoryEntry
import app.history.HistoryDatabaseHelper
import app.media.UiUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope

class WebIconSaveTask(private val path: String, private val bitmap: Bitmap?, private val webView: WebView, private val title: String?, private val subtitle: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An existing file at path is kept, and the entry below is inserted even when no bitmap
        // was written.
        if (!File(path).exists()) {
            if (null != bitmap) {
                UiUtils.saveBitmap(bitmap, path)
            }
        }
        val helper: HistoryDatabaseHelper = HistoryDatabaseHelper.Companion.getOrCreateInstance(webView.context)
        val entry = HistoryEntry()
        entry.title = title ?: ""
        // subtitle fills the URL field, and a null title or subtitle is stored as an empty string.
        entry.url = subtitle ?: ""
        entry.addDate = System.currentTimeMillis()
        entry.iconPath = path
        helper.insert(entry)
    }
}
