package app.download.task;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import i.e0.d.o;
import i.e0.d.p;

public final class ProgressBlockLog extends p<String> implements i.e0.c.a<String> {
    public final f_2 $task;

    public ProgressBlockLog(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        // Uses the task tag, not the speed text that the connect and info logs print.
        return o.m("progressBlock ", DownloadFilesKt.getTaskTag(this.$task));
    }
}
