package app.download.task;

import g.i.a.f_2;
import i.e0.c.l_2;
import i.e0.d.o;
import i.e0.d.p;
import i.w;

public final class NoOpTaskConsumer extends p implements l_2 {
    public static final NoOpTaskConsumer INSTANCE = new NoOpTaskConsumer();

    public NoOpTaskConsumer() {
        super(1);
    }

    /**
     * Calls o.e with the task and the label it; nothing else is done with the task.
     */
    public final void accept(f_2 downloadTask) {
        o.e(downloadTask, "it");
    }

    @Override 
    public Object invoke(Object obj) {
        accept((f_2) obj);
        return w.a;
    }
}
