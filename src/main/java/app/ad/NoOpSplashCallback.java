/*
 * Shared two-argument callback that ignores both values. applyFreezeFlag passes it to
 * runWithFreezeGate so the gate is consumed and its stamp restarted without showing anything.
 */
package app.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpSplashCallback
extends Lambda
implements Function2 {
    public static final NoOpSplashCallback INSTANCE;

    static {
        NoOpSplashCallback noOpSplashCallback;
        INSTANCE = noOpSplashCallback = new NoOpSplashCallback();
    }

    public NoOpSplashCallback() {
        super(2);
    }

    public final void onResult(boolean shown, int count) {
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The Boolean cast is auto-unboxed and the count is narrowed with intValue.
        this.onResult((Boolean)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
