/*
 * Builds the completion message for a task, the listener prefix followed by the task's tag and a
 * single trailing space; the tag is fetched only when invoke runs.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DownloadCompleteLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask $task;

    public DownloadCompleteLog(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return "DownloadListener onCompelete " + DownloadFilesKt.getTaskTag(this.$task) + ' ';
    }
}
