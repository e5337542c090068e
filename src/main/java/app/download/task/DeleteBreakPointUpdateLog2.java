/*
 * Produces the same text as DeleteBreakPointUpdateLog: the fixed update prefix plus the file
 * entity read from the task's record when invoke runs, not when the object is built.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeleteBreakPointUpdateLog2 extends Lambda<String> implements Function0<String> {
    public final DownloadTask $task;

    public DeleteBreakPointUpdateLog2(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("updateWhenCompelete deleteBreakPoint start update ", DownloadFilesKt.getTaskRecord(this.$task).getFileEntity());
    }
}
