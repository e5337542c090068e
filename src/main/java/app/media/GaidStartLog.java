package app.media;

import i.e0.c.a;

/**
 * Shared instance, since the message has no parameters.
 */
public final class GaidStartLog extends i.e0.d.p<String> implements a<String> {
    public static final GaidStartLog INSTANCE = new GaidStartLog();

    public GaidStartLog() {
        super(0);
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return "getGAID start";
    }
}
