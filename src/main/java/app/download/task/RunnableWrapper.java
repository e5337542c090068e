package app.download.task;

import i.e0.d.p;
import i.w;

public final class RunnableWrapper extends p implements i.e0.c.a {
    public final i.e0.c.a<w> $callback;

    public RunnableWrapper(i.e0.c.a<w> callback) {
        super(0);
        this.$callback = callback;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    /**
     * Forwards to the wrapped callback; a null callback fails here, not at construction.
     */
    public final void doInvoke() {
        this.$callback.invoke();
    }
}
