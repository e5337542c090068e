package app.download;

import i.e0.c.a;

public final class InitLogger extends i.e0.d.p<String> implements a<String> {
    public static final InitLogger INSTANCE = new InitLogger();

    public InitLogger() {
        super(0);
    }

    /**
     * Message logged when app preferences initialization starts.
     */
    @Override
    public final String invoke() {
        return "onAppCreate init AppPreferences";
    }
}
