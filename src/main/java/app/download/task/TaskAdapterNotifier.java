/*
 * Takes a task and tells TaskManager that it changed in the captured MultiTypeAdapter; invoke
 * casts its argument to DownloadTask and forwards it to notifyTask.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import me.drakeet.multitype.MultiTypeAdapter;

public final class TaskAdapterNotifier extends Lambda implements Function1 {
    public final MultiTypeAdapter $adapter;

    public TaskAdapterNotifier(MultiTypeAdapter multiTypeAdapter) {
        super(1);
        this.$adapter = multiTypeAdapter;
    }

    public final void notifyTask(DownloadTask downloadTask) {
        // A null task fails here with an exception naming task, before TaskManager is reached.
        Intrinsics.checkNotNullParameter(downloadTask, "task");
        TaskManager.notifyTaskChanged(this.$adapter, downloadTask);
    }

    @Override 
    public Object invoke(Object obj) {
        notifyTask((DownloadTask) obj);
        return Unit.INSTANCE;
    }
}
