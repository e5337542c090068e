/*
 * Adjusts the parser status view after a page url change, choosing by the url in $urlRef at invoke
 * time. A url that RecommendDialog.isYoutubeUrl flags gets the recommend click action. Any other
 * url, including null, binds the view to the parser's WebView.
 */
package app.parser.coroutines;

import com.lanmetec.downloader.parser.ParserStatusView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ParserStatusUpdater extends Lambda implements Function1 {
    public final Ref.ObjectRef<String> $urlRef;
    public final WebViewParser this$0;

    public ParserStatusUpdater(Ref.ObjectRef<String> urlRef, WebViewParser parser) {
        super(1);
        this.$urlRef = urlRef;
        this.this$0 = parser;
    }

    public final void updateView(ParserStatusView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (RecommendDialog.INSTANCE.isYoutubeUrl(this.$urlRef.element)) {
            it.setOnRecommendClick(RecommendClickAction.INSTANCE);
        } else {
            it.bindWebView(this.this$0.getWebView());
        }

    }

    /**
     * Function1 entry point; it casts its argument and always answers Unit.
     */
    @Override
    public Object invoke(Object view) {
        this.updateView((ParserStatusView) view);
        return Unit.INSTANCE;
    }
}
