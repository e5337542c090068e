package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Supplies the parser's current URL, read fresh on each call.
 */
public final class CurrentPageUrlProvider extends p<String> implements a<String> {
    public final WebViewParser parser;

    public CurrentPageUrlProvider(WebViewParser webViewParser) {
        super(0);
        this.parser = webViewParser;
    }

    @Override
    public final String invoke() {
        return this.parser.getCurrentUrl();
    }
}
