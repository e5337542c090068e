package app.download;

import i.e0.c.a;

public final class MoveToPrivateLogger extends i.e0.d.p<String> implements a<String> {
    public final i.k_2<String, String> pair;

    public MoveToPrivateLogger(i.k_2<String, String> pair) {
        super(0);
        this.pair = pair;
    }

    /**
     * Message prefix followed by pair.d(), built only when the logger invokes it.
     */
    @Override
    public final String invoke() {
        return i.e0.d.o.m("moveToPrivate refreshDirectory ", this.pair.d());
    }
}
