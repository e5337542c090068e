/*
 * A stateless Function0 that returns an empty string on every call; the single shared INSTANCE can
 * be passed wherever such a supplier is needed.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringSupplier extends Lambda<String> implements Function0<String> {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    @Override
    public final String invoke() {
        return "";
    }

    public EmptyStringSupplier() {
        super(0);
    }
}
