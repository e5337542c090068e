/*
 * Single-argument callback that casts its argument to String, discards it and returns Unit. A
 * non-String argument makes the cast in invoke throw ClassCastException.
 */
package ad.analysis.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringConsumer extends Lambda implements Function1 {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    public EmptyStringConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        accept((String) value);
        return Unit.INSTANCE;
    }

    public final void accept(String value) {
        // Ignores the value.
    }
}
