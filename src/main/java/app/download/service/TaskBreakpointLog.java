package app.download.service;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import g.i.a.n.g.c;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskBreakpointLog extends Lambda<String> implements Function0<String> {
    public final c downloadInfo;
    public final f_2 task;

    public TaskBreakpointLog(c downloadInfo, f_2 task) {
        super(0);
        this.downloadInfo = downloadInfo;
        this.task = task;
    }

    /**
     * Same shape as the from-beginning log. Values are read when invoked, and neither argument may
     * be null.
     */
    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("taskDownloadFromBreakpoint ");
        sb.append(this.downloadInfo.e());
        sb.append(' ');
        sb.append(DownloadFilesKt.getTaskTag(this.task));
        return sb.toString();
    }
}
