/*
 * Shared one-argument callback that ignores its Boolean. It is the default onloaded in
 * showNativeWithDefaults and the show callback in ShowNativeAction.
 */
package app.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBoolCallback
extends Lambda
implements Function1 {
    public static final NoOpBoolCallback INSTANCE;

    static {
        NoOpBoolCallback noOpBoolCallback;
        INSTANCE = noOpBoolCallback = new NoOpBoolCallback();
    }

    public NoOpBoolCallback() {
        super(1);
    }

    public final void invoke(boolean loaded) {
    }

    @Override
    public Object invoke(Object object) {
        // Unboxes the argument, so a null would throw NullPointerException.
        this.invoke(((Boolean)object).booleanValue());
        return Unit.INSTANCE;
    }
}
