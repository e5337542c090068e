package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

public final class ExistRangeLog extends p<String> implements a<String> {
    public final ResourceEntry $from;
    public final ResourceEntry $to;

    public ExistRangeLog(ResourceEntry from, ResourceEntry to) {
        super(0);
        this.$from = from;
        this.$to = to;
    }

    @Override
    public final String invoke() {
        // String concatenation prints a null entry as "null", so either end may be absent.
        return "exist from:" + this.$from + " to:" + this.$to;
    }
}
