/*
 * Shared no-argument callback that does nothing and returns Unit, for APIs that require a function
 * value.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopCallback extends Lambda implements Function0 {
    public static final NoopCallback INSTANCE = new NoopCallback();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public NoopCallback() {
        super(0);
    }

    public final void run() {}
}
