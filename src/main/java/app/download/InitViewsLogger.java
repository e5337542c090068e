package app.download;

import i.e0.c.a;

public final class InitViewsLogger extends i.e0.d.p<String> implements a<String> {
    public static final InitViewsLogger INSTANCE = new InitViewsLogger();

    public InitViewsLogger() {
        super(0);
    }

    /**
     * Message logged when view initialization starts during app creation.
     */
    @Override
    public final String invoke() {
        return "onAppCreate initViews";
    }
}
