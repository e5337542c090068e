package app.download.task;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import i.e0.d.o;
import i.e0.d.p;

public final class DeleteBreakPointUpdateLog2 extends p<String> implements i.e0.c.a<String> {
    public final f_2 $task;

    public DeleteBreakPointUpdateLog2(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        // Same message as DeleteBreakPointUpdateLog, built from the task record's file entity when
        // invoked.
        return o.m("updateWhenCompelete deleteBreakPoint start update ", DownloadFilesKt.getTaskRecord(this.$task).getFileEntity());
    }
}
