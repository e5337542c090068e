/*
 * Takes the WebView's valid URL and asks WebParserUtil to remove ads from that page in the
 * WebView. A null URL, a YouTube URL or one that fails the URL check returns early, so no page
 * work is done for those.
 */
package app.parser.coroutines;

import app.media.UrlUtils;
import app.download.DownloadFilesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SniffTask extends Lambda implements Function0 {
    public final WebViewParser parser;

    public SniffTask(WebViewParser webViewParser) {
        super(0);
        this.parser = webViewParser;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        String validUrl = DownloadFilesKt.getValidUrl(this.parser.getWebView());
        if (validUrl == null || RecommendDialog.INSTANCE.isYoutubeUrl(validUrl) || UrlUtils.isNotUrl(validUrl)) {
            return;
        }
        WebParserUtil.instance.removeAds(validUrl, this.parser.getWebView());
    }
}
