package app.parser.coroutines;

import app.download.DownloadFilesKt;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text built from the WebView's view url at invoke time.
 */
public final class PageUrlChangedLog extends p<String> implements a<String> {
    public final WebViewParser $parser;

    public PageUrlChangedLog(WebViewParser parser) {
        super(0);
        this.$parser = parser;
    }

    @Override
    public final String invoke() {
        return o.m("onSucceed onPageUrlChange ", DownloadFilesKt.getViewUrl(this.$parser.getWebView()));
    }
}
