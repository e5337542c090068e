package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Stateless shared instance. invoke always returns null.
 */
public final class NullResultFunction extends p implements a {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    public NullResultFunction() {
        super(0);
    }

    @Override
    public final Void invoke() {
        return null;
    }
}
