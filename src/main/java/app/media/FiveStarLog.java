package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Supplies a fixed log message, built only when invoke is called.
 */
public final class FiveStarLog extends p<String> implements a<String> {
    public static final FiveStarLog instance = new FiveStarLog();

    @Override
    public final String invoke() {
        return "FIVE STAR SHOWED";
    }

    public FiveStarLog() {
        super(0);
    }
}
