package app.download;

import i.e0.c.a;

/**
 * Zero-argument function that always returns null and has no other effect.
 */
public final class NullSupplier extends i.e0.d.p implements a {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Void invoke() {
        return null;
    }
}
