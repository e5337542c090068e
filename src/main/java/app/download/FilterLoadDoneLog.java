package app.download;

import i.e0.c.a;
import i.e0.d.o;

import java.util.List;

public final class FilterLoadDoneLog extends i.e0.d.p<String> implements a<String> {
    public final List list;

    public FilterLoadDoneLog(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public final String invoke() {
        // Size is read when the message is built, not when the logger is created.
        return o.m("FilterResultCallback load done ", Integer.valueOf(this.list.size()));
    }
}
