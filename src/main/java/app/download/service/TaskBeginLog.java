package app.download.service;

import app.download.DownloadFilesKt;
import g.i.a.f_2;
import g.i.a.n.g.c;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskBeginLog extends Lambda<String> implements Function0<String> {
    public final c downloadInfo;
    public final f_2 task;

    public TaskBeginLog(c downloadInfo, f_2 task) {
        super(0);
        this.downloadInfo = downloadInfo;
        this.task = task;
    }

    /**
     * Values are read when the message is built, not at construction. Both arguments must be
     * non-null, since neither is checked.
     */
    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("taskDownloadFromBeginning ");
        sb.append(this.downloadInfo.e());
        sb.append(' ');
        sb.append(DownloadFilesKt.getTaskTag(this.task));
        return sb.toString();
    }
}
