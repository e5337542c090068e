/*
 * Reads the parser's WebView load progress and posts it to the parser's status view. There,
 * StatusUpdateCallback passes it on to WebParserUtil as the status code.
 */
package app.parser.coroutines;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class CaptureProgressTask extends Lambda implements Function0 {
    public final WebViewParser parser;

    public CaptureProgressTask(WebViewParser webViewParser) {
        super(0);
        this.parser = webViewParser;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        Ref.IntRef progress = new Ref.IntRef();
        WebView webView = this.parser.getWebView();
        // With no WebView the progress falls back to 0, so a status is still posted.
        progress.element = webView == null ? 0 : webView.getProgress();
        this.parser.postToParserView(new StatusUpdateCallback(progress));
    }
}
