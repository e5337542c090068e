package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.b0;
import i.e0.d.p;
import i.e0.d.x;

/**
 * The "from" value is read at invoke time. If the parser's page URL has already changed by then,
 * the message prints the new one.
 */
public final class PageUrlChangeMessage extends p<String> implements a<String> {
    public final WebViewParser parser;
    public final b0<String> url;
    public final x samePage;

    public PageUrlChangeMessage(WebViewParser webViewParser, b0<String> url, x samePage) {
        super(0);
        this.parser = webViewParser;
        this.url = url;
        this.samePage = samePage;
    }

    @Override
    public final String invoke() {
        return "onPageUrlChange from " + this.parser.getPageUrl() + " to " + this.url.a + " , is same page = " + this.samePage.a;
    }
}
