/*
 * Builds a log line that puts a task's save path next to the configured download directory, both
 * read when invoke runs, so the two can be compared.
 */
package app.downloader.filelist.callbacks;

import app.config.AppContextHolder;
import app.data.model.DownloadTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadLocalPathLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask task;

    @Override
    public final String invoke() {
        return "load local path equal = " + task.getSavePath() + " " + AppContextHolder.getConfig().getDownloadDir();
    }

    public LoadLocalPathLog(DownloadTask task) {
        super(0);
        this.task = task;
    }
}
