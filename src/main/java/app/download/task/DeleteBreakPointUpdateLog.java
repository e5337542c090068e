package app.download.task;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import i.e0.d.o;
import i.e0.d.p;

public final class DeleteBreakPointUpdateLog extends p<String> implements i.e0.c.a<String> {
    public final f_2 $task;

    public DeleteBreakPointUpdateLog(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        // Prints the task record's file entity as read at invoke time, so later updates to the
        // record show.
        return o.m("updateWhenCompelete deleteBreakPoint start update ", DownloadFilesKt.getTaskRecord(this.$task).getFileEntity());
    }
}
