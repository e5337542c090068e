package app.parser.coroutines;

import com.lanmetec.downloader.parser.ParserStatusView;

import i.e0.c.l_2;
import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;
import i.w;

/**
 * Runs against the parser view after onPageUrlChange accepts a new url.
 */
public final class ParserStatusUpdater extends p implements l_2 {
    public final b0<String> $urlRef;
    public final WebViewParser this$0;

    public ParserStatusUpdater(b0<String> urlRef, WebViewParser parser) {
        super(1);
        this.$urlRef = urlRef;
        this.this$0 = parser;
    }

    public final void updateView(ParserStatusView it) {
        o.e(it, "it");
        // Urls that isYoutubeUrl flags get the recommend action instead of a WebView binding.
        if (RecommendDialog.INSTANCE.isYoutubeUrl(this.$urlRef.a)) {
            it.setOnRecommendClick(RecommendClickAction.INSTANCE);
        } else {
            it.bindWebView(this.this$0.getWebView());
        }

    }

    @Override
    public Object invoke(Object view) {
        this.updateView((ParserStatusView) view);
        return w.a;
    }
}
