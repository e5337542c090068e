/*
 * Builds the "taskEnd start" message of the completion update from the end cause, the underlying
 * exception and the task's tag, with no URL.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TaskEndStartLog extends Lambda<String> implements Function0<String> {
    public final EndCause $cause;
    public final Exception $realCause;
    public final DownloadTask $task;

    public TaskEndStartLog(EndCause cause, Exception realCause, DownloadTask downloadTask) {
        super(0);
        this.$cause = cause;
        this.$realCause = realCause;
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        // Each value is joined by string concatenation, so a null cause or exception shows as
        // "null" rather than failing.
        return "updateWhenCompelete taskEnd start cause=" + this.$cause + " realCause=" + this.$realCause + " " + DownloadFilesKt.getTaskTag(this.$task);
    }
}
