package app.download.task;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for taskStart, with the task record's speed text computed on each invoke.
 */
public final class TaskStartLog extends p<String> implements i.e0.c.a<String> {
    public final f_2 $task;

    public TaskStartLog(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return o.m("taskStart ", DownloadFilesKt.getTaskRecord(this.$task).getSpeedText());
    }
}
