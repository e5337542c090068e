/*
 * Lazily gets the system clipboard service and the app context from AppContextHolder and caches
 * them, so callers reuse one ClipboardManager.
 */
package app.media

import android.content.ClipboardManager
import android.content.Context
import app.config.AppContextHolder

/**
 * 剪切板助手
 */
object ClipboardHelper {
    private var clipboardManager: ClipboardManager? = null
    /**
     * 获取剪切板管理器
     */
    fun getClipboardManager(): ClipboardManager? {
        // The first call fetches the service, and later calls return the cached instance.
        if (clipboardManager == null) {
            clipboardManager =
                AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
        return clipboardManager
    }

    /**
     * 获取上下文
     */
    val context: Context by lazy { AppContextHolder.getContext() }

    fun validateText(text: String) {
    }
}
