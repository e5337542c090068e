package app.download;

import app.download.bind.DownloadTaskState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.liulishuo.okdownload.DownloadTask;

public final class StartTaskLogger extends Lambda<String> implements Function0<String> {
    public final DownloadTaskState state;
    public final Ref.BooleanRef idle;
    public final String tag;
    public final DownloadTask task;

    public StartTaskLogger(DownloadTaskState downloadTaskState, Ref.BooleanRef idleRef, String str, DownloadTask downloadTask) {
        super(0);
        this.state = downloadTaskState;
        this.idle = idleRef;
        this.tag = str;
        this.task = downloadTask;
    }

    /**
     * The status, idle.element, tag and task tag are all read at invoke time. The tag follows "at" with
     * no space between them.
     */
    @Override
    public final String invoke() {
        return "startTask status = " + this.state.getStatus2() + " isIdle = " + this.idle.element + " at" + this.tag + " " + DownloadFilesKt.getTaskTag(this.task);
    }
}
