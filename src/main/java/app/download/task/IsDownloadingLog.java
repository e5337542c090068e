package app.download.task;

import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;

public final class IsDownloadingLog extends p<String> implements i.e0.c.a<String> {
    public final b0<String> $name;

    public IsDownloadingLog(b0<String> name) {
        super(0);
        this.$name = name;
    }


    @Override
    public final String invoke() {
        // The name is read when the text is built, not when the object is made.
        return o.m("isDownloading", this.$name.a);
    }
}
