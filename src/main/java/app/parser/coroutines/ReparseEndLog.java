package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Stateless shared instance with fixed log text.
 */
public final class ReparseEndLog extends p<String> implements a<String> {
    public static final ReparseEndLog INSTANCE = new ReparseEndLog();

    public ReparseEndLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onReparseEnd";
    }
}
