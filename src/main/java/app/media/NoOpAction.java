package app.media;

import i.e0.c.a;
import i.e0.d.p;
import i.w;

/**
 * run has no effect. invoke just returns w.a.
 */
public final class NoOpAction extends p implements a {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public Object invoke() {
        run();
        return w.a;
    }

    public final void run() {
    }

    public NoOpAction() {
        super(0);
    }
}
