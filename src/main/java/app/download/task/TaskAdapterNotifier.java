package app.download.task;

import g.i.a.f_2;
import i.e0.c.l_2;
import i.e0.d.o;
import i.e0.d.p;
import i.w;
import me.drakeet.multitype.MultiTypeAdapter;

public final class TaskAdapterNotifier extends p implements l_2 {
    public final MultiTypeAdapter $adapter;

    public TaskAdapterNotifier(MultiTypeAdapter multiTypeAdapter) {
        super(1);
        this.$adapter = multiTypeAdapter;
    }

    /**
     * Each call passes the task and the adapter captured at construction to
     * TaskManager.notifyTaskChanged.
     */
    public final void notifyTask(f_2 downloadTask) {
        o.e(downloadTask, "task");
        TaskManager.notifyTaskChanged(this.$adapter, downloadTask);
    }

    @Override 
    public Object invoke(Object obj) {
        notifyTask((f_2) obj);
        return w.a;
    }
}
