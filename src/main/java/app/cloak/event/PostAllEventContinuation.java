/*
 * Holds the suspended state of EventStore.reportEvents between resumptions. Its object fields keep
 * values across suspension points, and its int fields carry the label flag word and a state index.
 * When resumed, invokeSuspend saves the incoming result, sets the sign bit of labelBits and calls
 * reportEvents again with this continuation.
 */
package app.cloak.event;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.common.ad.analysis.tools.event.EventDatabaseHelper", f = "EventDatabaseHelper.kt", l = {168, 171, 175, 176}, m = "postAllEvent")
public final class PostAllEventContinuation extends ContinuationImpl {
    public Object eventIterator;
    public Object allEvents;
    public Object currentEvent;
    public Object headers;
    public Object postMap;
    public Object signedParams;
    public Object jsonBody;
    public Object resultList;
    public Object lastResult;
    public int labelBits;
    public int stateIndex;
    public Object sizeHint;
    public Object index;
    public final EventStore helper;

    public PostAllEventContinuation(EventStore helper, Continuation<? super PostAllEventContinuation> continuation) {
        super((Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // In Kotlin's compiled coroutine convention, the sign bit marks that the suspend function
        // is being re-entered with this existing continuation rather than called anew.
        this.labelBits |= Integer.MIN_VALUE;
        try {
            // reportEvents receives null as its first argument here.
            return this.helper.reportEvents(null, this);
        } catch (Throwable thrown) {
            // Exceptions from reportEvents, checked ones included, leave unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reportEvents without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
