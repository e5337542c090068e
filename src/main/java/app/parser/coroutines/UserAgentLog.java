/*
 * Builds the log line that reports the WebView's user-agent string after "addJsInterface ua=". The
 * settings are read when invoke runs.
 */
package app.parser.coroutines;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserAgentLog extends Lambda<String> implements Function0<String> {
    public final WebView webView;

    public UserAgentLog(WebView webView) {
        super(0);
        this.webView = webView;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("addJsInterface ua=");
        WebView webView = this.webView;
        // Stays null when the WebView or its settings are missing, so the message reads
        // "addJsInterface ua=null " rather than failing.
        String str = null;
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                str = settings.getUserAgentString();
            }
        }
        sb.append(str);
        sb.append(' ');
        // The trailing space is kept, so the message always ends in a space.
        return sb.toString();
    }
}
