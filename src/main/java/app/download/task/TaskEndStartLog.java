package app.download.task;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import g.i.a.n.h.a;
import i.e0.d.p;

public final class TaskEndStartLog extends p<String> implements i.e0.c.a<String> {
    public final a $cause;
    public final Exception $realCause;
    public final f_2 $task;

    public TaskEndStartLog(a cause, Exception realCause, f_2 downloadTask) {
        super(0);
        this.$cause = cause;
        this.$realCause = realCause;
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        // Cause and realCause go through string concatenation, so either may print as null; the
        // tag comes from the task.
        return "updateWhenCompelete taskEnd start cause=" + this.$cause + " realCause=" + this.$realCause + " " + DownloadFilesKt.getTaskTag(this.$task);
    }
}
