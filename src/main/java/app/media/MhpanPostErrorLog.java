package app.media;

import i.e0.c.a;
import i.e0.d.o;

/**
 * The message is built from the stored exception only when invoke runs.
 */
public final class MhpanPostErrorLog extends i.e0.d.p<String> implements a<String> {
    public final Exception exception;

    public MhpanPostErrorLog(Exception exc) {
        super(0);
        this.exception = exc;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("mhpan post error ", this.exception);
    }
}
