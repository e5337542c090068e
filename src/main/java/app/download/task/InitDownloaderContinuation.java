/*
 * Carries suspended state for a FileDownloadTaskMgr coroutine and, on resume, re-enters
 * owner.checkAndRestart with itself as the continuation.
 */
package app.download.task;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation state for FileDownloadTaskMgr.initDownloader. */
@DebugMetadata(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = {144, 168, 179}, m = "initDownloader")
public final class InitDownloaderContinuation extends ContinuationImpl {
    // arg1 to arg3 and state are public mutable slots that the owner can write and read through
    // this object.
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public int state;
    public final FileDownloadTaskMgr owner;

    public InitDownloaderContinuation(FileDownloadTaskMgr fileDownloadTaskMgr, Continuation<? super InitDownloaderContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = fileDownloadTaskMgr;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume value in arg3 and sets the top bit of state before calling back into
        // the owner with this continuation.
        this.arg3 = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkAndRestart(this);
    }
}
