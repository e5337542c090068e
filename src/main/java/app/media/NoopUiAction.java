/*
 * Shared no-argument action that does nothing; GapChecker uses it as the action until setAction
 * replaces it.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopUiAction extends Lambda implements Function0 {
    public static final NoopUiAction INSTANCE = new NoopUiAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public NoopUiAction() {
        super(0);
    }

    public final void run() {}
}
