package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Stateless shared instance. invoke always returns "".
 */
public final class EmptyStringSupplier extends p<String> implements a<String> {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    @Override
    public final String invoke() {
        return "";
    }

    public EmptyStringSupplier() {
        super(0);
    }
}
