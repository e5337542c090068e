package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Supplies a fixed log message, built only when invoke is called.
 */
public final class ActivityNotFoundLog extends p<String> implements a<String> {
    public static final ActivityNotFoundLog instance = new ActivityNotFoundLog();

    @Override
    public final String invoke() {
        return "ActivityNotFoundException";
    }

    public ActivityNotFoundLog() {
        super(0);
    }
}
