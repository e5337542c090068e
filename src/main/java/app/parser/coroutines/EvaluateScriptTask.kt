/*
 * Runs the script held in the ref on the parser's WebView, when one exists, and logs a verbose
 * message once evaluation calls back.
 */
package app.parser.coroutines

import com.lanmetec.downloader.parser.JsInterface
import kotlin.jvm.internal.Ref

class EvaluateScriptTask(private val jsInterface: JsInterface, private val script: Ref.ObjectRef<String>) {
    fun run() {
        jsInterface.getParser().webView?.let {
            it.evaluateJavascript(script.element) { s -> reportResult(s) }
        }
    }

    private fun reportResult(s: String) {
        WebViewParser.logger.logVerbose(CallbackDoneLog.INSTANCE)
    }
}
