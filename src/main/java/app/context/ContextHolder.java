/*
 * Process-wide holder of a Context supplier. It starts as NullContextSupplier, so invoking
 * getContext() yields null until setContext installs a ContextSupplier for the given Context.
 * setContext also returns a constant string, which CacheInitializer uses as the AES key seed.
 */
package app.context;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public static final ContextHolder INSTANCE;
    public static Function0<? extends Context> supplier;

    public final String setContext(Context c) {
        Intrinsics.checkNotNullParameter(c, "c");
        supplier = new ContextSupplier(c);
        return "AES_KEY_SEED_PLACEHOLDER";
    }

    public final Function0<Context> getContext() {
        return (Function0<Context>) supplier;
    }

    public ContextHolder() {
    }

    static {
        ContextHolder holder = new ContextHolder();
        INSTANCE = holder;
        supplier = NullContextSupplier.INSTANCE;
    }
}
