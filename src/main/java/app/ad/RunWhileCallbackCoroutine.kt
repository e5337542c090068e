/*
 * Logs the loop's limits and outcome to the freeze store, then passes the final flag and elapsed
 * time to the callback.
 */
package app.ad

import kotlin.jvm.internal.Ref

fun runWhileCallbackCoroutine(block: (shouldBreak: Boolean, timeElapsed: Long) -> Unit, shouldBreak: Ref.BooleanRef, timeElapsed: Ref.LongRef, maxMsTime: Long, period: Long) {
    FreezeUtil.getFreezeStore().log(RunWhileLogger(maxMsTime, period, timeElapsed, shouldBreak))
    block.invoke(shouldBreak.element, timeElapsed.element)
}
