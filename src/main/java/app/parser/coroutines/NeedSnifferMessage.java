package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for URLs that go to the sniffer, built only when invoked.
 */
public final class NeedSnifferMessage extends p<String> implements a<String> {
    public final String url;

    public NeedSnifferMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return o.m("needSniffer ", this.url);
    }
}
