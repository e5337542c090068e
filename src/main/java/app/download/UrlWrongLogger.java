package app.download;

import i.e0.c.a;

public final class UrlWrongLogger extends i.e0.d.p<String> implements a<String> {
    public final g.i.a.f_2 task;

    public UrlWrongLogger(g.i.a.f_2 downloadTask) {
        super(0);
        this.task = downloadTask;
    }

    /**
     * Names the task by DownloadFilesKt.getTaskTag, computed only when invoked.
     */
    @Override
    public final String invoke() {
        return i.e0.d.o.m("url is wrong ", DownloadFilesKt.getTaskTag(this.task));
    }
}
