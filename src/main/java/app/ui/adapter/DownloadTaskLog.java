package app.ui.adapter;

import app.download.DownloadFilesKt;

import kotlin.jvm.functions.Function0;

/**
 * Builds the message, including the task tag, only when the logger invokes it.
 */
public final class DownloadTaskLog implements Function0<String> {
    public final g.i.a.f_2 task;

    @Override
    public final String invoke() {
        return "DownloadTaskViewBinder " + DownloadFilesKt.getTaskTag(task);
    }

    public DownloadTaskLog(g.i.a.f_2 task) {
        this.task = task;
    }
}
