/*
 * Builds a log line for the connect-end event: the fixed prefix followed by the speed text of the
 * task's record, read when invoke runs rather than at construction.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConnectEndLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask $task;

    public ConnectEndLog(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("connectEnd ", DownloadFilesKt.getTaskRecord(this.$task).getSpeedText());
    }
}
