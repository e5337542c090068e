package app.download;

import i.e0.c.a;

/**
 * Lazy log message; the string is produced only when the logger invokes it.
 */
public final class LoadDoneLogger extends i.e0.d.p<String> implements a<String> {
    public static final LoadDoneLogger INSTANCE = new LoadDoneLogger();

    public LoadDoneLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "load done invoke";
    }
}
