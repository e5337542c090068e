/*
 * Passes the captured task to the listener's start callback when invoked; the callback is fetched
 * from DownloadListener.INSTANCE at that moment, not at construction.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartTaskAction extends Lambda implements Function0 {
    public final DownloadTask $task;

    public StartTaskAction(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        DownloadListener.INSTANCE.getStartCallback().invoke(this.$task);
    }
}
