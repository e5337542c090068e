/*
 * A one-argument Kotlin function that ignores its Integer. invoke unboxes the value into accept,
 * so a null argument throws NullPointerException before the empty body runs.
 */
package app.parser.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntAction INSTANCE = new NoOpIntAction();

    public NoOpIntAction() {
        super(1);
    }

    @Override
    public Unit invoke(Integer value) {
        accept(value);
        return Unit.INSTANCE;
    }

    public final void accept(int num) {
    }
}
