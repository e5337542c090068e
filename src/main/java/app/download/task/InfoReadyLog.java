/*
 * Builds the info-ready log text, the prefix "infoReady " followed by the speed text of the task's
 * record, which is fetched only when invoke runs.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InfoReadyLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask $task;

    public InfoReadyLog(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("infoReady ", DownloadFilesKt.getTaskRecord(this.$task).getSpeedText());
    }
}
