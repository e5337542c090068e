package app.download.task;

import i.b0.s.a.f_2;

/** Continuation state for FileDownloadTaskMgr.initDownloader. */
@f_2(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = {144, 168, 179}, m = "initDownloader")
public final class InitDownloaderContinuation extends i.b0.s.a.d {
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public int state;
    public final FileDownloadTaskMgr owner;

    public InitDownloaderContinuation(FileDownloadTaskMgr fileDownloadTaskMgr, i.b0.e_2<? super InitDownloaderContinuation> continuation) {
        super((i.b0.e_2) continuation);
        this.owner = fileDownloadTaskMgr;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.arg3 = obj;
        // The resumed value is kept in arg3, then the sign bit of state is set before
        // initDownloader gets this object back.
        this.state |= Integer.MIN_VALUE;
        return this.owner.initDownloader(this);
    }
}
