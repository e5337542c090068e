package app.parser.coroutines

import android.graphics.Bitmap
import android.webkit.WebView
import app.data.model.HistoryEntry
import app.history.HistoryDatabaseHelper
import app.media.UiUtils
import java.io.File
import kotlin.jvm.internal.Ref

class WebIconSaveTask(private val pathRef: Ref.ObjectRef<String>, private val bitmap: Bitmap?, private val webView: WebView, private val titleRef: Ref.ObjectRef<String>, private val subtitleRef: Ref.ObjectRef<String>) {
    suspend fun run() {
        // An existing icon file is kept; a new one is written only when a bitmap is given.
        if (!File(pathRef.element).exists()) {
            if (null != bitmap) {
                UiUtils.saveBitmap(bitmap, pathRef.element)
            }
        }
        // The history entry is inserted even if no icon was saved, so iconPath may name a missing
        // file.
        val helper: HistoryDatabaseHelper = HistoryDatabaseHelper.Companion.getOrCreateInstance(webView.context)
        val entry = HistoryEntry()
        // Null title or URL is stored as an empty string.
        entry.title = titleRef.element ?: ""
        entry.url = subtitleRef.element ?: ""
        entry.addDate = System.currentTimeMillis()
        entry.iconPath = pathRef.element
        helper.insert(entry)
    }
}
