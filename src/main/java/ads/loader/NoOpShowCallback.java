/*
 * A callback that ignores its result; AdLoader.showOrLoad passes it to the background load it
 * starts.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpShowCallback extends Lambda implements Function1 {
    public static final NoOpShowCallback INSTANCE = new NoOpShowCallback();

    @Override
    public Object invoke(Object shown) {
        // Unboxing first means a null argument throws a NullPointerException.
        invoke(((Boolean) shown).booleanValue());
        return Unit.INSTANCE;
    }

    public NoOpShowCallback() {
        super(1);
    }

    public final void invoke(boolean shown) {
    }
}
