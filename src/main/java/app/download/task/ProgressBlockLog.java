/*
 * Builds the progress-block log text, the prefix "progressBlock " followed by the task's tag;
 * unlike the connect logs it uses the tag, not the record's speed text.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProgressBlockLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask $task;

    public ProgressBlockLog(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("progressBlock ", DownloadFilesKt.getTaskTag(this.$task));
    }
}
