package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Always returns false. LogUtil builds its enabled flag from this.
 */
public final class FalseProvider extends p<Boolean> implements a<Boolean> {
    public static final FalseProvider instance = new FalseProvider();

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }

    public FalseProvider() {
        super(0);
    }
}
