package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for rejected URLs. url.a is read at invoke time, so the message shows the holder's
 * latest value.
 */
public final class UnlikeVideoMessage extends p<String> implements a<String> {
    public final b0<String> url;

    public UnlikeVideoMessage(b0<String> url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return o.m("return : url unlike video , url= ", this.url.a);
    }
}
