package app.download;

import i.e0.c.a;

public final class RefreshHomeLogger extends i.e0.d.p<String> implements a<String> {
    public static final RefreshHomeLogger INSTANCE = new RefreshHomeLogger();

    public RefreshHomeLogger() {
        super(0);
    }

    /**
     * Message logged when starting a task triggers a home refresh.
     */
    @Override
    public final String invoke() {
        return "startTask call refresh Home";
    }
}
