package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Fixed log text with no state, shared through a single instance.
 */
public final class UnregisterMessage extends p implements a<String> {
    public static final UnregisterMessage instance = new UnregisterMessage();

    @Override // i.e0.c.a
    public final String invoke() {
        return "unregisterReceiver";
    }

    public UnregisterMessage() {
        super(0);
    }
}
