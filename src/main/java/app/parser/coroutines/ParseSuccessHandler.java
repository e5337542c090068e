/*
 * Runs against the parser status view after a parse succeeds, taking the ParserStatusView as its
 * argument and the result text captured at construction. It first syncs the parser's url from the
 * WebView. Then, only if the view's url passes isUrl, it logs success, hands the result to the
 * view and reports the loaded progress state.
 */
package app.parser.coroutines;

import com.lanmetec.downloader.parser.ParserStatusView;

import app.download.DownloadFilesKt;
import app.media.UrlUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ParseSuccessHandler extends Lambda implements Function1 {
    public final WebViewParser this$0;
    /**
     * Holds the result text given to postParseSuccess, not a page url.
     */
    public final String url;

    public ParseSuccessHandler(WebViewParser parser, String url) {
        super(1);
        this.this$0 = parser;
        this.url = url;
    }

    public final void handleParseSuccess(ParserStatusView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String validUrl = DownloadFilesKt.getValidUrl(this.this$0.getWebView());
        // getValidUrl may return null; the url-change step is then skipped, but the rest still
        // runs.
        if (validUrl != null) {
            this.this$0.onPageUrlChange(validUrl);
        }

        WebViewParser.Companion.getLogger().logVerbose(new PageUrlChangedLog(this.this$0));
        String viewUrl = DownloadFilesKt.getViewUrl(this.this$0.getWebView());
        WebViewParser parser = this.this$0;
        String result = this.url;
        // A view url that fails isUrl ends here, with nothing sent to the view or the progress
        // listener.
        if (UrlUtils.isUrl(viewUrl)) {
            parser.logParseSucceed(viewUrl, result);
            it.parseResultUrls(result, viewUrl);
            parser.onProgressChange(parser.getStateLoaded());
        }

    }

    /**
     * Function1 entry point; the cast throws ClassCastException for anything other than a
     * ParserStatusView.
     */
    @Override
    public Object invoke(Object view) {
        this.handleParseSuccess((ParserStatusView) view);
        return Unit.INSTANCE;
    }
}
