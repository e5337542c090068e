/*
 * Builds the task-start log text, the prefix "taskStart " plus the speed text of the task's
 * record, looked up only when invoke runs.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TaskStartLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask $task;

    public TaskStartLog(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("taskStart ", DownloadFilesKt.getTaskRecord(this.$task).getSpeedText());
    }
}
