package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Fixed log text with no state, shared through a single instance.
 */
public final class FiveStarShowEnMessage extends p implements a<String> {
    public static final FiveStarShowEnMessage instance = new FiveStarShowEnMessage();

    public FiveStarShowEnMessage() {
        super(0);
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return "FIVE STAR SHOW EN";
    }
}
