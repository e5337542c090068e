package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Fixed log text. It has no state, so one shared instance is enough.
 */
public final class FiveStarShowStartMessage extends p implements a<String> {
    public static final FiveStarShowStartMessage instance = new FiveStarShowStartMessage();

    public FiveStarShowStartMessage() {
        super(0);
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return "FIVE STAR SHOW START";
    }
}
