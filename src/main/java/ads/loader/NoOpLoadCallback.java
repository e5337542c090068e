/*
 * A load callback that ignores its result; AdLoader.preload passes it so a preload reports nothing
 * back.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLoadCallback extends Lambda implements Function1 {
    public static final NoOpLoadCallback INSTANCE = new NoOpLoadCallback();

    @Override
    public Object invoke(Object loaded) {
        // The boxed argument is unboxed first, so a null argument throws a NullPointerException.
        invoke(((Boolean) loaded).booleanValue());
        return Unit.INSTANCE;
    }

    public NoOpLoadCallback() {
        super(1);
    }

    public final void invoke(boolean loaded) {
    }
}
