/*
 * Builds a log line naming a directory task only when invoke runs, so the lastUpdateTime it shows
 * is the value the task holds at that moment.
 */
package app.download;

import app.data.model.DownloadTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterChildLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask folder;

    public FilterChildLog(DownloadTask downloadTask) {
        super(0);
        this.folder = downloadTask;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("FilterResultCallback load childs ", this.folder.getLastUpdateTime());
    }
}
