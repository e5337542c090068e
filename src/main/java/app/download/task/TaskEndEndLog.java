package app.download.task;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import g.i.a.n.h.a;
import i.e0.d.p;

public final class TaskEndEndLog extends p<String> implements i.e0.c.a<String> {
    public final a $cause;
    public final Exception $realCause;
    public final f_2 $task;

    public TaskEndEndLog(a cause, Exception realCause, f_2 downloadTask) {
        super(0);
        this.$cause = cause;
        this.$realCause = realCause;
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        // Adds the task's f() result, read at invoke time, between the causes and the tag, unlike
        // TaskEndStartLog.
        return "updateWhenCompelete taskEnd end cause=" + this.$cause + " realCause=" + this.$realCause + " " + this.$task.f() + " " + DownloadFilesKt.getTaskTag(this.$task);
    }
}
