package app.download.task;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Builds the connectEnd log text from the task record's speed text, read each time invoke runs.
 */
public final class ConnectEndLog extends p<String> implements i.e0.c.a<String> {
    public final f_2 $task;

    public ConnectEndLog(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return o.m("connectEnd ", DownloadFilesKt.getTaskRecord(this.$task).getSpeedText());
    }
}
