/*
 * Wraps a Function0 returning Unit: each invoke calls the captured callback once and then returns
 * Unit, so exceptions from the callback pass through unchanged.
 */
package app.download.task;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableWrapper extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public RunnableWrapper(Function0<Unit> callback) {
        super(0);
        this.$callback = callback;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        this.$callback.invoke();
    }
}
