package app.download.task;

import app.download.DownloadFilesKt;
import app.download.bind.DownloadTaskState;
import g.i.a.f_2;
import i.e0.d.p;
import i.e0.d.z;
import i.w;

public final class FinishTaskAction extends p implements i.e0.c.a {
    public final f_2 $task;
    public final z $ref;
    public final DownloadTaskState progress;

    public FinishTaskAction(f_2 downloadTask, DownloadTaskState downloadTaskState, z $ref) {
        super(0);
        this.$task = downloadTask;
        this.progress = downloadTaskState;
        this.$ref = $ref;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    /**
     * Runs in this order: error info from the state, then startTask, and the complete callback
     * last with the same task.
     */
    public final void doInvoke() {
        DownloadListener.showErrorInfo(this.progress, this.$ref);
        DownloadFilesKt.startTask(this.$task);
        DownloadListener.INSTANCE.getCompleteCallback().invoke(this.$task);
    }
}
