package app.download.task;

import g.i.a.f_2;
import i.e0.d.p;
import i.w;

public final class StartTaskAction extends p implements i.e0.c.a {
    public final f_2 $task;

    public StartTaskAction(f_2 downloadTask) {
        super(0);
        this.$task = downloadTask;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return w.a;
    }

    public final void doInvoke() {
        // The start callback is looked up on each invoke, so whichever callback is set at that
        // moment is used.
        DownloadListener.INSTANCE.getStartCallback().invoke(this.$task);
    }
}
