package app.download.task;

import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;

public final class DeleteItemLog extends p<String> implements i.e0.c.a<String> {
    public final b0<String> $name;

    public DeleteItemLog(b0<String> name) {
        super(0);
        this.$name = name;
    }


    @Override
    public final String invoke() {
        // The name is read at invoke time, so a later change shows.
        return o.m("delete downloaded item: ", this.$name.a);
    }
}
