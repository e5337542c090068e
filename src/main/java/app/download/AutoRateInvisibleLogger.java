package app.download;

import i.e0.c.a;

public final class AutoRateInvisibleLogger extends i.e0.d.p<String> implements a<String> {
    public static final AutoRateInvisibleLogger INSTANCE = new AutoRateInvisibleLogger();

    public AutoRateInvisibleLogger() {
        super(0);
    }

    /**
     * Message for skipping the automatic rate prompt while the activity is not visible.
     */
    @Override
    public final String invoke() {
        return "autoShowRate ignore, activity is invisilbe ";
    }
}
