package app.download;

import i.e0.c.a;

/**
 * Zero-argument action; invoking it has no effect beyond returning.
 */
public final class NoOpAction extends i.e0.d.p implements a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        runAction();
        return i.w.a;
    }

    public final void runAction() {
    }
}
