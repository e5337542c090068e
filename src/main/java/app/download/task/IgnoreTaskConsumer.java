package app.download.task;

import g.i.a.f_2;
import i.e0.c.l_2;
import i.e0.d.o;
import i.e0.d.p;
import i.w;

public final class IgnoreTaskConsumer extends p implements l_2 {
    public static final IgnoreTaskConsumer INSTANCE = new IgnoreTaskConsumer();

    public IgnoreTaskConsumer() {
        super(1);
    }

    /**
     * Passes the task to o.e under the label $noName_0 and does nothing else with it.
     */
    public final void accept(f_2 downloadTask) {
        o.e(downloadTask, "$noName_0");
    }

    @Override 
    public Object invoke(Object obj) {
        accept((f_2) obj);
        return w.a;
    }
}
