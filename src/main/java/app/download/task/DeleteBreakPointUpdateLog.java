/*
 * Builds the message for the update that follows a break point deletion, appending the file entity
 * held by the task's record at the moment invoke runs.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeleteBreakPointUpdateLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask $task;

    public DeleteBreakPointUpdateLog(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("updateWhenCompelete deleteBreakPoint start update ", DownloadFilesKt.getTaskRecord(this.$task).getFileEntity());
    }
}
