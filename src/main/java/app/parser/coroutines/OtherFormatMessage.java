package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for URLs handed to an external app, built only when invoked.
 */
public final class OtherFormatMessage extends p<String> implements a<String> {
    public final String url;

    public OtherFormatMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return o.m("intentUtils shouldOverrideLoading other format ", this.url);
    }
}
