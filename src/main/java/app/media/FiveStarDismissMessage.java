package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Fixed log text with no state, shared through a single instance.
 */
public final class FiveStarDismissMessage extends p implements a<String> {
    public static final FiveStarDismissMessage instance = new FiveStarDismissMessage();

    public FiveStarDismissMessage() {
        super(0);
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return "FIVE STAR DISMISS";
    }
}
