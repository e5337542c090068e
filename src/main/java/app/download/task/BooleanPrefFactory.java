package app.download.task;

import i.e0.d.b0;
import i.e0.d.p;
import i.w;

public final class BooleanPrefFactory extends p implements i.e0.c.a {
    public final b0<i.e0.c.a<w>> $callback;

    public BooleanPrefFactory(b0<i.e0.c.a<w>> callback) {
        super(0);
        this.$callback = callback;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    public final void doInvoke() {
        // Runs whatever callback $callback.a holds at invoke time; no boolean value is read here.
        this.$callback.a.invoke();
    }
}
