package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Logs the sort order value of one compared item.
 */
public final class SortByMessage extends p<String> implements a<String> {
    public final int index;

    public SortByMessage(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final String invoke() {
        return o.m("mResults.sortBy ", this.index);
    }
}
