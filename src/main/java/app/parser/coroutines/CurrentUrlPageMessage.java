package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text with the parser's page URL, read when the message is built rather than when it is
 * created.
 */
public final class CurrentUrlPageMessage extends p<String> implements a<String> {
    public final WebViewParser parser;

    public CurrentUrlPageMessage(WebViewParser webViewParser) {
        super(0);
        this.parser = webViewParser;
    }

    @Override
    public final String invoke() {
        return o.m("onLoadResource mCurrentUrlPage = ", this.parser.getPageUrl());
    }
}
