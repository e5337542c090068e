package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Builds the log text lazily. url.a is read at invoke time, so later writes to the holder show up
 * in the message.
 */
public final class InvalidUrlMessage extends p<String> implements a<String> {
    public final b0<String> url;

    public InvalidUrlMessage(b0<String> url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return o.m("return : url is not valid url , url= ", this.url.a);
    }
}
