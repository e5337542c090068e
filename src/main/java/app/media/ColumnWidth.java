/*
 * Computes a width per column by dividing the holder's width by AppState.getPollInterval(). The
 * value is recomputed on every invoke.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColumnWidth extends Lambda<Integer> implements Function0<Integer> {
    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        // Both operands are ints, so the division truncates: 1080 / 4 gives 270, and 1000 / 3
        // gives 333. A zero divisor throws ArithmeticException.
        return this.provider.getWidth() / AppState.INSTANCE.getPollInterval();
    }

    public final LazyIntHolder provider;

    public ColumnWidth(LazyIntHolder provider) {
        super(0);
        this.provider = provider;
    }
}
