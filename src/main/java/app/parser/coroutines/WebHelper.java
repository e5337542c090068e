/*
 * Gives callers one place to reach the parser's two loggers, the current page URL, cookies and
 * download reporting. It reads the front WebView and loggers from WebViewParser's static accessors
 * and cookies from the platform CookieManager.
 */
package app.parser.coroutines;

import android.webkit.CookieManager;
import android.webkit.WebView;

import app.media.TagLogger;
import app.media.UrlUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class WebHelper {

    public final TagLogger getLogger() {
        return WebViewParser.getLogger();
    }

    public final TagLogger getReporter() {
        return WebViewParser.getProcessLogger();
    }

    public final String getCurrentUrl() {
        WebView frontWebView = WebViewParser.getCurrentWebView();
        String url = frontWebView == null ? null : frontWebView.getUrl();
        // Returns "" when there is no front WebView or it has no URL yet.
        return url == null ? "" : url;
    }

    public final void reportDownload(String url, String saveDir) {
        // Reports only non-null strings that UrlUtils accepts as URLs; any other url is skipped
        // without a report.
        if (null != url && UrlUtils.isUrl(url)) {
            getReporter().putMap("DownloadComplete",
                    MapsKt.mapOf(
                            new Pair<>("host", UrlUtils.getHost2(url)),
                            new Pair<>("url", url),
                            new Pair<>("dir", (null==saveDir)?"":saveDir)), false);
        }
    }


    public final String getCookies(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        // CookieManager returns null when the URL has no cookies; this maps that case to "".
        return cookies == null ? "" : cookies;
    }
}
