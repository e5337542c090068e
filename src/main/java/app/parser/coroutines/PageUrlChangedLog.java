/*
 * Builds the log text for a page url change. When invoked it reads the parser's WebView url
 * through DownloadFilesKt.getViewUrl, so the text shows the url at that moment, not when this
 * object was built.
 */
package app.parser.coroutines;

import app.download.DownloadFilesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageUrlChangedLog extends Lambda<String> implements Function0<String> {
    public final WebViewParser $parser;

    public PageUrlChangedLog(WebViewParser parser) {
        super(0);
        this.$parser = parser;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("onSucceed onPageUrlChange ", DownloadFilesKt.getViewUrl(this.$parser.getWebView()));
    }
}
