/*
 * Untyped supplier that always returns null. ContextHolder starts with it, so reading a context
 * before setContext gives null rather than failing.
 */
package app.context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullContextSupplier extends Lambda implements Function0 {
    public static final NullContextSupplier INSTANCE;

    @Override
    public final Void invoke() {
        return null;
    }

    public NullContextSupplier() {
        super(0);
    }

    static {
        NullContextSupplier supplier = new NullContextSupplier();
        INSTANCE = supplier;
    }
}
