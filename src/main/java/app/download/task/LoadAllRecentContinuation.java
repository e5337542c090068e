/*
 * Carries suspended state for a FileDownloadTaskMgr coroutine and, on resume, re-enters
 * owner.loadAllTasks with itself as the continuation.
 */
package app.download.task;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation state for FileDownloadTaskMgr.loadAllRecent. */
@DebugMetadata(c = "com.lanmetec.downloader.task.FileDownloadTaskMgr", f = "FileDownloadTaskMgr.kt", l = {37}, m = "loadAllRecent")
public final class LoadAllRecentContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FileDownloadTaskMgr owner;

    public LoadAllRecentContinuation(FileDownloadTaskMgr fileDownloadTaskMgr, Continuation<? super LoadAllRecentContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = fileDownloadTaskMgr;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resume value in result and sets the top bit of state, then hands this same
        // object to loadAllTasks, whose return value goes straight back to the caller.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadAllTasks(this);
    }
}
