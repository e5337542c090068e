package app.download;

import i.e0.c.a;
import i.w;

/**
 * A callback that does nothing, for callers that need one.
 */
public final class EmptyAction extends i.e0.d.p implements a<Object> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return w.a;
    }

    public final void doNothing() {
    }
}
