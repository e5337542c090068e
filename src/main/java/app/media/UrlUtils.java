/*
 * Static checks for URL strings and WebView addresses, plus a length-tagged truncation helper.
 * isUrl's case-insensitive scheme test backs the negated and WebView variants, and it also gates
 * host extraction in getHost2.
 */
package app.media;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.net.URI;
import java.net.URISyntaxException;

public abstract class UrlUtils {
    public static final boolean isNotUrl(String url) {
        return !isUrl(url);
    }

    public static final boolean isNotWebViewUrl(WebView webView) {
        return !isWebViewUrl(webView);
    }

    public static final String truncate(String text, int maxLength) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        int min = Math.min(text.length(), maxLength);
        // Keeps the first maxLength characters and puts the full length in front: "hello" with 3
        // gives "(size=5:hel)". A maxLength of zero or less keeps the whole text.
        String substring = min > 0 ? text.substring(0, min) : text;
        return Intrinsics.stringPlus("(size=" + text.length() + ':', substring + ")");
    }

    public static String truncate$default(String text, int maxLength, int mask, Object marker) {
        // This is a default-argument bridge: when bit 0 of mask is set, maxLength was omitted and
        // 600 is used.
        if ((mask & 1) != 0) {
            maxLength = 600;
        }
        return truncate(text, maxLength);
    }

    public static final boolean isWebViewUrl(WebView webView) {
        String url;
        if (webView == null) {
            url = null;
        } else {
            url = webView.getUrl();
        }
        return isUrl(url);
    }

    public static final boolean isUrl(String url) {
        if (url == null) {
            return false;
        }
        String lowerCase = url.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        return new Regex("^(file|http)[s]?://[^\\s]+").containsMatchIn(lowerCase);
    }

    public static final String getHost2(String url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        try {
            if (isUrl(url)) {
                String host = new URI(url).getHost();
                if (host != null) {
                    return host;
                }
            }
            return "";
        } catch (URISyntaxException e) {
            return url;
        }
    }

    public static final boolean isRootUrl(String url) {
        if (url == null) {
            return false;
        }
        String lowerCase = url.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        // True only for http or https followed by two or three runs without dots, joined by single
        // dots and ending in a slash. Without the closing slash the result is false.
        if (!new Regex("^(http)[s]?://[^\\.]+\\.[^\\.]+\\.[^\\.]+/$").containsMatchIn(lowerCase)) {
            String lowerCase2 = url.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
            if (!new Regex("^(http)[s]?://[^\\.]+\\.[^\\.]+/$").containsMatchIn(lowerCase2)) {
                return false;
            }
        }
        return true;
    }
}
