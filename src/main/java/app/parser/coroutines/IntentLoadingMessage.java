package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for URLs taken by the mailto or intent handler, built only when invoked.
 */
public final class IntentLoadingMessage extends p<String> implements a<String> {
    public final String url;

    public IntentLoadingMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return o.m("intentUtils shouldOverrideLoading is mail or intent ", this.url);
    }
}
