/*
 * Singleton Function0 returning null on each invoke; it holds no state, so the one shared instance
 * can be reused anywhere.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Void invoke() {
        return null;
    }
}
