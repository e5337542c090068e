package app.download.task;

import app.media.UiUtils;
import app.download.DownloadFilesKt;
import com.lanmetec.downloader.R$string;
import g.i.a.f_2;
import i.e0.d.p;
import i.w;

public final class ShowToastAction extends p implements i.e0.c.a {
    public final f_2 $task;

    public ShowToastAction(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    public final void doInvoke() {
        // Calls startDownload$default, not a toast; the text comes from R$string.L and the other
        // arguments are passed as shown.
        DownloadFilesKt.startDownload$default(this.$task, UiUtils.instance.getString(R$string.L), false, false, false, 14, null);
    }
}
