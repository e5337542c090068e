/*
 * Builds the log text for a task downloaded from a breakpoint, using the breakpoint info's block
 * count and the task's tag. Both values are read when invoke runs, not at construction. A block
 * count of 2 gives "taskDownloadFromBreakpoint 2", then a single space, then the tag.
 */
package app.download.service;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskBreakpointLog extends Lambda<String> implements Function0<String> {
    public final BreakpointInfo downloadInfo;
    public final DownloadTask task;

    public TaskBreakpointLog(BreakpointInfo downloadInfo, DownloadTask task) {
        super(0);
        this.downloadInfo = downloadInfo;
        this.task = task;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("taskDownloadFromBreakpoint ");
        sb.append(this.downloadInfo.getBlockCount());
        sb.append(' ');
        sb.append(DownloadFilesKt.getTaskTag(this.task));
        return sb.toString();
    }
}
