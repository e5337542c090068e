/*
 * Builds the log text for a task downloaded from the beginning, using the breakpoint info's block
 * count and the task's tag. Both values are read when invoke runs, not at construction. A block
 * count of 3 gives "taskDownloadFromBeginning 3", then a single space, then the tag.
 */
package app.download.service;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskBeginLog extends Lambda<String> implements Function0<String> {
    public final BreakpointInfo downloadInfo;
    public final DownloadTask task;

    public TaskBeginLog(BreakpointInfo downloadInfo, DownloadTask task) {
        super(0);
        this.downloadInfo = downloadInfo;
        this.task = task;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("taskDownloadFromBeginning ");
        sb.append(this.downloadInfo.getBlockCount());
        sb.append(' ');
        sb.append(DownloadFilesKt.getTaskTag(this.task));
        return sb.toString();
    }
}
