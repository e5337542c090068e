package app.download;

import app.download.bind.DownloadTaskState;

import i.e0.c.a;

public final class StartTaskLogger extends i.e0.d.p<String> implements a<String> {
    public final DownloadTaskState state;
    public final i.e0.d.x idle;
    public final String tag;
    public final g.i.a.f_2 task;

    public StartTaskLogger(DownloadTaskState downloadTaskState, i.e0.d.x idleRef, String str, g.i.a.f_2 downloadTask) {
        super(0);
        this.state = downloadTaskState;
        this.idle = idleRef;
        this.tag = str;
        this.task = downloadTask;
    }

    /**
     * The status, idle.a, tag and task tag are all read at invoke time. The tag follows "at" with
     * no space between them.
     */
    @Override
    public final String invoke() {
        return "startTask status = " + this.state.getCurrentStatus() + " isIdle = " + this.idle.a + " at" + this.tag + " " + DownloadFilesKt.getTaskTag(this.task);
    }
}
