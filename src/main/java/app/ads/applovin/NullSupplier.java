/*
 * A no-argument function that always returns null, shared through the single INSTANCE.
 */
package app.ads.applovin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Void invoke() {
        return null;
    }

    public NullSupplier() {
        super(0);
    }
}
