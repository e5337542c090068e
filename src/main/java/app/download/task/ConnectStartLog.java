/*
 * Builds the connect-start log text, the prefix "connectStart " plus the speed text from the
 * task's record; the record is looked up only when invoke runs, so the text reflects that moment.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConnectStartLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask $task;

    public ConnectStartLog(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("connectStart ", DownloadFilesKt.getTaskRecord(this.$task).getSpeedText());
    }
}
