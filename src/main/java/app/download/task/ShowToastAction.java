package app.download.task;

import app.media.UiUtils;
import app.download.DownloadFilesKt;
import com.lanmetec.downloader.R;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowToastAction extends Lambda implements Function0 {
    public final DownloadTask $task;

    public ShowToastAction(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        // Calls startDownload$default, not a toast; the text comes from R.string.L and the other
        // arguments are passed as shown.
        DownloadFilesKt.startDownload$default(this.$task, UiUtils.INSTANCE.getString2(R.string.L), false, false, false, 14, null);
    }
}
