/*
 * Builds a log line for the task view binder, naming the held task by its tag from
 * DownloadFilesKt.
 */
package app.ui.adapter;

import app.download.DownloadFilesKt;

import kotlin.jvm.functions.Function0;
import com.liulishuo.okdownload.DownloadTask;

public final class DownloadTaskLog implements Function0<String> {
    public final DownloadTask task;

    @Override
    public final String invoke() {
        // The tag is read when invoke runs, not when the log object is made.
        return "DownloadTaskViewBinder " + DownloadFilesKt.getTaskTag(task);
    }

    public DownloadTaskLog(DownloadTask task) {
        this.task = task;
    }
}
