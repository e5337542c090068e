/*
 * Builds a progress log line from the speed text of the captured state and the tag of the task,
 * both read when invoke runs.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import app.download.bind.DownloadTaskState;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DownloadProgressLog extends Lambda<String> implements Function0<String> {
    /**
     * Speed text comes from this state object, not from the task's record as in the connect logs.
     */
    public final DownloadTaskState $progress;
    public final DownloadTask $task;

    public DownloadProgressLog(DownloadTaskState downloadTaskState, DownloadTask downloadTask) {
        super(0);
        this.$progress = downloadTaskState;
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return "download progress " + this.$progress.getSpeedText() + " " + DownloadFilesKt.getTaskTag(this.$task);
    }
}
