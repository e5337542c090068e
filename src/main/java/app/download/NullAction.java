package app.download;

import i.e0.c.a;

/**
 * Zero-argument function returning null; invoking it has no other effect.
 */
public final class NullAction extends i.e0.d.p implements a {
    public static final NullAction INSTANCE = new NullAction();

    public NullAction() {
        super(0);
    }

    @Override
    public final Void invoke() {
        return null;
    }
}
