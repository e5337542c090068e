/*
 * Shared no-argument action that does nothing; DelayedRunner.runDelayed passes it as the
 * background step.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopThreadAction extends Lambda implements Function0 {
    public static final NoopThreadAction INSTANCE = new NoopThreadAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public NoopThreadAction() {
        super(0);
    }

    public final void run() {}
}
