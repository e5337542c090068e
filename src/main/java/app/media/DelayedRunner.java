/*
 * Schedules work on GlobalScope coroutines. runDelayed and runOnThread are shortcuts to
 * runDelayedOnThread: the first passes no-op background work, the second passes a zero delay.
 */
package app.media;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class DelayedRunner {
    public static final DelayedRunner INSTANCE = new DelayedRunner();

    public final void runDelayed(long delayMillis, Function0<Unit> uiRun) {
        runDelayedOnThread(delayMillis, NoopThreadAction.INSTANCE, uiRun);
    }

    public final void runDelayedOnThread(long delayMillis, Function0<Unit> thread, Function0<Unit> uiRun) {
        // The returned Job is discarded, so callers cannot cancel the work, and GlobalScope ties
        // it to no lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new UiDelayCoroutine(thread, delayMillis, uiRun).run(cont));
    }

    public final void runOnThread(Function0<Unit> thread, Function0<Unit> uiRun) {
        runDelayedOnThread(0L, thread, uiRun);
    }

}
