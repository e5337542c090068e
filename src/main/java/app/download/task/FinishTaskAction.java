/*
 * Runs the end-of-task sequence for a task: shows error info from the captured state and int
 * holder, starts the task through DownloadFilesKt, then passes it to the listener's complete
 * callback.
 */
package app.download.task;

import app.download.DownloadFilesKt;
import app.download.bind.DownloadTaskState;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishTaskAction extends Lambda implements Function0 {
    public final DownloadTask $task;
    public final Ref.IntRef $ref;
    public final DownloadTaskState progress;

    public FinishTaskAction(DownloadTask downloadTask, DownloadTaskState downloadTaskState, Ref.IntRef $ref) {
        super(0);
        this.$task = downloadTask;
        this.progress = downloadTaskState;
        this.$ref = $ref;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        // Runs before startTask, and the complete callback is called last with the same task.
        DownloadListener.showErrorInfo(this.progress, this.$ref);
        DownloadFilesKt.startTask(this.$task);
        DownloadListener.INSTANCE.getCompleteCallback().invoke(this.$task);
    }
}
