/*
 * A stateless Function0 that answers Boolean.FALSE on every call; callers use the shared INSTANCE
 * rather than new copies.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier() {
        super(0);
    }
}
