package app.download.task;

import app.download.DownloadFilesKt;
import app.download.bind.DownloadTaskState;
import g.i.a.f_2;
import i.e0.d.p;

public final class DownloadProgressLog extends p<String> implements i.e0.c.a<String> {
    public final DownloadTaskState $progress;
    public final f_2 $task;

    public DownloadProgressLog(DownloadTaskState downloadTaskState, f_2 downloadTask) {
        super(0);
        this.$progress = downloadTaskState;
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        // Speed text comes from the passed state, not the task record; only the tag is read from
        // the task.
        return "download progress " + this.$progress.getSpeedText() + " " + DownloadFilesKt.getTaskTag(this.$task);
    }
}
