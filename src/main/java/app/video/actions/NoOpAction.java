/*
 * A zero-argument function that does nothing and returns Unit. Its shared INSTANCE can be passed
 * wherever a callback is required but no action is wanted.
 */
package app.video.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    // Intentionally empty.
    public final void doNothing() {
    }
}
