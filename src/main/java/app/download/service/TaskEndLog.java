/*
 * Builds the task-end log text with the task's tag. A null task is allowed and yields "taskEnd
 * null", because string concatenation turns the null into that word.
 */
package app.download.service;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskEndLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask task;

    public TaskEndLog(DownloadTask downloadTask) {
        super(0);
        this.task = downloadTask;
    }

    @Override
    public final String invoke() {
        DownloadTask downloadTask = this.task;
        return "taskEnd " + (downloadTask == null ? null : DownloadFilesKt.getTaskTag(downloadTask));
    }
}
