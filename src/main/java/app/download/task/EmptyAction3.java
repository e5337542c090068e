package app.download.task;

import i.e0.d.p;
import i.w;

public final class EmptyAction3 extends p implements i.e0.c.a {
    public static final EmptyAction3 INSTANCE = new EmptyAction3();

    public EmptyAction3() {
        super(0);
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    /**
     * Empty body: calling invoke has no effect.
     */
    public final void doInvoke() {
    }
}
