package app.download.task;

import i.e0.d.p;
import i.w;

public final class EmptyAction2 extends p implements i.e0.c.a {
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    public EmptyAction2() {
        super(0);
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    /**
     * Empty body: invoking this has no side effect.
     */
    public final void doInvoke() {
    }
}
