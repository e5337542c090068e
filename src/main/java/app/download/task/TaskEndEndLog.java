/*
 * Builds the "taskEnd end" message of the completion update, listing the end cause, the underlying
 * exception, the task's URL and its tag, each read when invoke runs.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TaskEndEndLog extends Lambda<String> implements Function0<String> {
    public final EndCause $cause;
    /**
     * Printed through string concatenation, so a null value prints as "null".
     */
    public final Exception $realCause;
    public final DownloadTask $task;

    public TaskEndEndLog(EndCause cause, Exception realCause, DownloadTask downloadTask) {
        super(0);
        this.$cause = cause;
        this.$realCause = realCause;
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        // Adds the task's getUrl() result, read at invoke time, between the causes and the tag, unlike
        // TaskEndStartLog.
        return "updateWhenCompelete taskEnd end cause=" + this.$cause + " realCause=" + this.$realCause + " " + this.$task.getUrl() + " " + DownloadFilesKt.getTaskTag(this.$task);
    }
}
