/*
 * Supplies the fixed log text "on constructor". The supplier holds no state, so callers share the
 * single INSTANCE.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConstructorLogSupplier extends Lambda<String> implements Function0<String> {
    public static final ConstructorLogSupplier INSTANCE = new ConstructorLogSupplier();

    public ConstructorLogSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "on constructor";
    }
}
