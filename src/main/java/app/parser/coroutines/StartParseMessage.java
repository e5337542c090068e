package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for the parse start. url.a is read when the message is built.
 */
public final class StartParseMessage extends p<String> implements a<String> {
    public final b0<String> url;

    public StartParseMessage(b0<String> url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return o.m("start parse ", this.url.a);
    }
}
