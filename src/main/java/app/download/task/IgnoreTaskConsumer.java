package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreTaskConsumer extends Lambda implements Function1 {
    public static final IgnoreTaskConsumer INSTANCE = new IgnoreTaskConsumer();

    public IgnoreTaskConsumer() {
        super(1);
    }

    /**
     * Passes the task to checkNotNullParameter under the label $noName_0 and does nothing else with it.
     */
    public final void accept(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter(downloadTask, "$noName_0");
    }

    @Override 
    public Object invoke(Object obj) {
        accept((DownloadTask) obj);
        return Unit.INSTANCE;
    }
}
