package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text carrying the URL that goes into intent handling, built only when invoked.
 */
public final class IntentUrlMessage extends p<String> implements a<String> {
    public final String url;

    public IntentUrlMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return o.m("intentUtils url=", this.url);
    }
}
