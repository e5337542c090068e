package app.download.task;

import i.b0.s.a.f_2;

/** Continuation state for FileDownloadTaskMgr.loadAllRecent. */
@f_2(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = {37}, m = "loadAllRecent")
public final class LoadAllRecentContinuation extends i.b0.s.a.d {
    public Object result;
    public int state;
    public final FileDownloadTaskMgr owner;

    public LoadAllRecentContinuation(FileDownloadTaskMgr fileDownloadTaskMgr, i.b0.e_2<? super LoadAllRecentContinuation> continuation) {
        super((i.b0.e_2) continuation);
        this.owner = fileDownloadTaskMgr;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value in result and sets the sign bit of state before calling
        // loadAllRecent with itself.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadAllRecent(this);
    }
}
