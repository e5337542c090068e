/*
 * Holds the suspended state of a history-helper coroutine: the value handed back on resume, the
 * state label, and saved int and object locals. It resumes by calling pruneHistory on the helper
 * with itself.
 */
package app.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of HistoryDatabaseHelper.getAllNotFaved.
 */
@DebugMetadata(c = "com.lanmetec.downloader.room.HistoryDatabaseHelper", f = "HistoryDatabaseHelper.kt", l = 189, m = "getAllNotFaved")
public final class GetAllNotFavedContinuation extends ContinuationImpl {
    public final HistoryDatabaseHelper helper;
    /* synthetic */ public Object result;
    public int label;
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;

    public GetAllNotFavedContinuation(HistoryDatabaseHelper historyDatabaseHelper, Continuation<? super GetAllNotFavedContinuation> completion) {
        super((Continuation) completion);
        this.helper = historyDatabaseHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as one being resumed, so the suspend
        // function that receives it can reuse it and its saved state instead of wrapping it in a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return this.helper.pruneHistory(this);
    }

}
