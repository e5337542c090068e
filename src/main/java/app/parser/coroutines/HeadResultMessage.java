package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.a0;
import i.e0.d.b0;
import i.e0.d.p;

/**
 * Reads the length, type and url holders at invoke time, so the message shows their latest values.
 */
public final class HeadResultMessage extends p<String> implements a<String> {
    public final a0 length;
    public final b0<String> type;
    public final b0<String> url;

    public HeadResultMessage(a0 length, b0<String> type, b0<String> url) {
        super(0);
        this.length = length;
        this.type = type;
        this.url = url;
    }

    @Override
    public final String invoke() {
        return "head result start len=" + this.length.a + " type=" + this.type.a + " url=" + this.url.a;
    }
}
