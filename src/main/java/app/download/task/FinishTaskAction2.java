package app.download.task;

import g.i.a.f_2;
import i.e0.d.p;
import i.w;

public final class FinishTaskAction2 extends p implements i.e0.c.a {
    public final f_2 $task;

    public FinishTaskAction2(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    public final void doInvoke() {
        // Only fires the complete callback; it neither shows error info nor calls startTask as
        // FinishTaskAction does.
        DownloadListener.INSTANCE.getCompleteCallback().invoke(this.$task);
    }
}
