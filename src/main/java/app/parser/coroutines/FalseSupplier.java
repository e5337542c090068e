package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Stateless shared instance. invoke always returns Boolean.FALSE.
 */
public final class FalseSupplier extends p<Boolean> implements a<Boolean> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier() {
        super(0);
    }
}
