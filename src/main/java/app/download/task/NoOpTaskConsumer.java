package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpTaskConsumer extends Lambda implements Function1 {
    public static final NoOpTaskConsumer INSTANCE = new NoOpTaskConsumer();

    public NoOpTaskConsumer() {
        super(1);
    }

    /**
     * Calls checkNotNullParameter with the task and the label it; nothing else is done with the task.
     */
    public final void accept(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter(downloadTask, "it");
    }

    @Override 
    public Object invoke(Object obj) {
        accept((DownloadTask) obj);
        return Unit.INSTANCE;
    }
}
