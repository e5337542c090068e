/*
 * Builds the log line for a page start from the WebView's URL and the loaded resource url. Both
 * are read when invoke runs, not at construction.
 */
package app.parser.coroutines;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.download.DownloadFilesKt;

public final class PageStartLog extends Lambda<String> implements Function0<String> {
    public final String url;
    public final WebView webView;

    public PageStartLog(WebView webView, String url) {
        super(0);
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("onLoadResource onPageStart ");
        WebView webView = this.webView;
        // A missing WebView appends "null" instead of failing, giving "onLoadResource onPageStart
        // null <url>".
        sb.append(webView == null ? null : DownloadFilesKt.getViewUrl(webView));
        sb.append(' ');
        sb.append(this.url);
        return sb.toString();
    }
}
