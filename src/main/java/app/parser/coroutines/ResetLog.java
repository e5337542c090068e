package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for a reset, holding the url given.
 */
public final class ResetLog extends p<String> implements a<String> {
    public final String $url;

    public ResetLog(String url) {
        super(0);
        this.$url = url;
    }

    @Override
    public final String invoke() {
        return o.m("reset : ", this.$url);
    }
}
