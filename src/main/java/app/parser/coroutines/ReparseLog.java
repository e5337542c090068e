package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.a0;
import i.e0.d.p;

/**
 * $second.a is read when invoke runs, not when the log object is built.
 */
public final class ReparseLog extends p<String> implements a<String> {
    public final boolean $inReparse;
    public final a0 $second;

    public ReparseLog(boolean inReparse, a0 second) {
        super(0);
        this.$inReparse = inReparse;
        this.$second = second;
    }

    @Override
    public final String invoke() {
        return "onReparse inReparse = " + this.$inReparse + " second = " + this.$second.a;
    }
}
