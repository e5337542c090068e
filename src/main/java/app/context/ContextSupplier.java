/*
 * Supplier that always returns the Context captured at construction; ContextHolder.setContext
 * installs it.
 */
package app.context;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextSupplier extends Lambda<Context> implements Function0<Context> {
    public final Context context;

    @Override
    public final Context invoke() {
        return this.context;
    }

    public ContextSupplier(Context context) {
        super(0);
        this.context = context;
    }
}
