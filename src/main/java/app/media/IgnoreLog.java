package app.media;

import i.e0.c.a;
import i.e0.d.o;

/**
 * text.a is read when invoke runs, not when this object is created.
 */
public final class IgnoreLog extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.b0<String> text;

    public IgnoreLog(i.e0.d.b0<String> textRef) {
        super(0);
        this.text = textRef;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("ignore ", this.text.a);
    }
}
