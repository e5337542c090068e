package app.download.task;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for connectStart, with the task record's speed text read at invoke time.
 */
public final class ConnectStartLog extends p<String> implements i.e0.c.a<String> {
    public final f_2 $task;

    public ConnectStartLog(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return o.m("connectStart ", DownloadFilesKt.getTaskRecord(this.$task).getSpeedText());
    }
}
