package app.download;

import i.e0.c.a;

public final class ResumeLogger extends i.e0.d.p<String> implements a<String> {
    public final Object task;

    public ResumeLogger(Object obj) {
        super(0);
        this.task = obj;
    }

    /**
     * Casts task to g.i.a.f_2 at invoke time; any other type throws ClassCastException there.
     */
    @Override
    public final String invoke() {
        return i.e0.d.o.m("DownloadListener resume task in Service ", DownloadFilesKt.getTaskTag((g.i.a.f_2) this.task));
    }
}
