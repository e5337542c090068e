/*
 * Invokes only the listener's complete callback with the captured task; unlike FinishTaskAction it
 * shows no error info and does not call startTask.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishTaskAction2 extends Lambda implements Function0 {
    public final DownloadTask $task;

    public FinishTaskAction2(DownloadTask downloadTask) {
        super(0);
        this.$task = downloadTask;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        DownloadListener.INSTANCE.getCompleteCallback().invoke(this.$task);
    }
}
