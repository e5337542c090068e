package app.download.task;

import i.e0.d.p;
import i.w;

public final class EmptyAction extends p implements i.e0.c.a {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    /**
     * Empty body: invoking this has no effect.
     */
    public final void doInvoke() {
    }
}
