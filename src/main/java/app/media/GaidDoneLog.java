package app.media;

import i.e0.c.a;
import i.e0.d.o;

/**
 * gaid.a is read when invoke runs, not when this object is created.
 */
public final class GaidDoneLog extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.b0<String> gaid;

    public GaidDoneLog(i.e0.d.b0<String> gaidRef) {
        super(0);
        this.gaid = gaidRef;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("getGAID done , GAID = ", this.gaid.a);
    }
}
