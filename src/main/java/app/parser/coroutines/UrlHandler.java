/*
 * Callback given a page URL. Unless RecommendDialog.isYoutubeUrl matches, it asks WebParserUtil to
 * run site-specific ad-removal script in the owner's parser WebView.
 */
package app.parser.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UrlHandler extends Lambda implements Function1 {
    public final ParserWebViewClient owner;

    public UrlHandler(ParserWebViewClient parserWebViewClient) {
        super(1);
        this.owner = parserWebViewClient;
    }

    public final void invoke(String it) {
        if (!RecommendDialog.INSTANCE.isYoutubeUrl(it)) {
            WebParserUtil.instance.removeAds(it, this.owner.getParser().getWebView());
        }
    }

    @Override
    public Object invoke(Object url) {
        // Untyped entry point required by Function1; it casts the argument to String before
        // handling it.
        invoke((String) url);
        return Unit.INSTANCE;
    }
}
