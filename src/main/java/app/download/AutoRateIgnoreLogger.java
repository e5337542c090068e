package app.download;

import i.e0.c.a;

public final class AutoRateIgnoreLogger extends i.e0.d.p<String> implements a<String> {
    public static final AutoRateIgnoreLogger INSTANCE = new AutoRateIgnoreLogger();

    public AutoRateIgnoreLogger() {
        super(0);
    }

    /**
     * Message logged when the automatic rate prompt is skipped.
     */
    @Override
    public final String invoke() {
        return "autoShowRate ignore";
    }
}
