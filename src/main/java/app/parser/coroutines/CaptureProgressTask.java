package app.parser.coroutines;

import android.webkit.WebView;

import i.e0.c.a;
import i.e0.d.p;
import i.e0.d.z;
import i.w;

public final class CaptureProgressTask extends p implements a {
    public final WebViewParser parser;

    public CaptureProgressTask(WebViewParser webViewParser) {
        super(0);
        this.parser = webViewParser;
    }

    @Override
    public Object invoke() {
        run();
        return w.a;
    }

    /**
     * Reads the web view's progress now and hands it to the parser view. A missing web view
     * reports 0.
     */
    public final void run() {
        z progress = new z();
        WebView webView = this.parser.getWebView();
        progress.a = webView == null ? 0 : webView.getProgress();
        this.parser.postToParserView(new StatusUpdateCallback(progress));
    }
}
