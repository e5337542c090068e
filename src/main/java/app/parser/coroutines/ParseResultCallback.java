/*
 * Runs against the parser's status view after a parse. It logs a failure for the WebView's URL and
 * the captured URL, and re-reports the parser's current progress field. It then updates the view's
 * YouTube hint for the same pair of URLs.
 */
package app.parser.coroutines;

import app.download.DownloadFilesKt;

import com.lanmetec.downloader.parser.ParserStatusView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ParseResultCallback extends Lambda implements Function1 {
    public final WebViewParser parser;
    public final String url;

    public ParseResultCallback(WebViewParser webViewParser, String url) {
        super(1);
        this.parser = webViewParser;
        this.url = url;
    }

    public final void applyResult(ParserStatusView it) {
        // The status view must not be null; a null argument throws before any parser call is made.
        Intrinsics.checkNotNullParameter(it, "it");
        this.parser.logParseFail(DownloadFilesKt.getViewUrl(this.parser.getWebView()), this.url);
        this.parser.onProgressChange(this.parser.progress);
        it.updateYoutubeHint(DownloadFilesKt.getViewUrl(this.parser.getWebView()), this.url);
    }

    @Override
    public Object invoke(Object obj) {
        applyResult((ParserStatusView) obj);
        return Unit.INSTANCE;
    }
}
