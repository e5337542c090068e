package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

/**
 * One shared instance is enough, because this message supplier holds no state.
 */
public final class ForbiddenHintText extends p<String> implements a<String> {
    public static final ForbiddenHintText instance = new ForbiddenHintText();

    public ForbiddenHintText() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "addForbiddenHint";
    }
}
