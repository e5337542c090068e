package app.download.task;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import i.e0.d.p;

public final class DownloadCompleteLog extends p<String> implements i.e0.c.a<String> {
    public final f_2 $task;

    public DownloadCompleteLog(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        // The char ' ' appends a space, not the number 32, because the left side is already a
        // String.
        return "DownloadListener onCompelete " + DownloadFilesKt.getTaskTag(this.$task) + ' ';
    }
}
