/*
 * Message supplier that appends the tag from DownloadFilesKt.getTaskTag to a fixed prefix; the tag
 * is computed only when the supplier is invoked, not when it is created.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Intrinsics;

public final class UrlWrongLogger extends Lambda<String> implements Function0<String> {
    public final DownloadTask task;

    public UrlWrongLogger(DownloadTask downloadTask) {
        super(0);
        this.task = downloadTask;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("url is wrong ", DownloadFilesKt.getTaskTag(this.task));
    }
}
