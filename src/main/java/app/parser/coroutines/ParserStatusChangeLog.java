package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for onProgressChange, holding the value passed there.
 */
public final class ParserStatusChangeLog extends p<String> implements a<String> {
    public final int $newProgress;

    public ParserStatusChangeLog(int newProgress) {
        super(0);
        this.$newProgress = newProgress;
    }

    @Override
    public final String invoke() {
        return o.m("onParserStatusCahnge ", this.$newProgress);
    }
}
