package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.liulishuo.okdownload.DownloadTask;

public final class ResumeLogger extends Lambda<String> implements Function0<String> {
    public final Object task;

    public ResumeLogger(Object obj) {
        super(0);
        this.task = obj;
    }

    /**
     * Casts task to DownloadTask at invoke time; any other type throws ClassCastException there.
     */
    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("DownloadListener resume task in Service ", DownloadFilesKt.getTaskTag((DownloadTask) this.task));
    }
}
