package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Stateless shared instance with fixed log text.
 */
public final class ResetViewLog extends p<String> implements a<String> {
    public static final ResetViewLog INSTANCE = new ResetViewLog();

    public ResetViewLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "reset : remove all view ";
    }
}
