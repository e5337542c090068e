package app.parser.coroutines;

import app.media.UrlUtils;
import app.download.DownloadFilesKt;

import i.e0.c.a;
import i.e0.d.p;
import i.w;

public final class SniffTask extends p implements a {
    public final WebViewParser parser;

    public SniffTask(WebViewParser webViewParser) {
        super(0);
        this.parser = webViewParser;
    }

    @Override
    public Object invoke() {
        run();
        return w.a;
    }

    /**
     * Ad removal runs only when the page has a valid URL that is neither a YouTube URL nor a
     * non-URL. Otherwise nothing happens.
     */
    public final void run() {
        String validUrl = DownloadFilesKt.getValidUrl(this.parser.getWebView());
        if (validUrl == null || RecommendDialog.INSTANCE.isYoutubeUrl(validUrl) || UrlUtils.isNotUrl(validUrl)) {
            return;
        }
        WebParserUtil.instance.removeAds(validUrl, this.parser.getWebView());
    }
}
