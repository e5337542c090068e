package app.download;

import i.e0.c.a;

/**
 * A fixed message. It captures nothing, so one shared instance serves.
 */
public final class LoadFailLog extends i.e0.d.p<String> implements a<String> {
    public static final LoadFailLog INSTANCE = new LoadFailLog();

    public LoadFailLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "load fail case: loading now";
    }
}
