package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for URLs that skip the sniffer, built only when invoked.
 */
public final class NoSnifferMessage extends p<String> implements a<String> {
    public final String url;

    public NoSnifferMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return o.m("noSniffer ", this.url);
    }
}
