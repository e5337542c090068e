package app.download.task;

import i.e0.d.o;
import i.e0.d.p;

public final class DeleteBreakPointFailLog extends p<String> implements i.e0.c.a<String> {
    public final Exception $error;

    public DeleteBreakPointFailLog(Exception error) {
        super(0);
        this.$error = error;
    }


    @Override
    public final String invoke() {
        // The failure exception is added after the fixed deleteBreakPoint fail prefix.
        return o.m("updateWhenCompelete deleteBreakPoint fail ", this.$error);
    }
}
