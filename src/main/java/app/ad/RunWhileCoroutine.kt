/*
 * Polls a condition every period milliseconds until it holds or maxMsTime passes, then reports the
 * result on the main dispatcher through the callback helper.
 */
package app.ad

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runWhileCoroutine(mayBreak: (timeElapsed: Long) -> Boolean, period: Long, maxMsTime: Long, block: (shouldBreak: Boolean, timeElapsed: Long) -> Unit){
    val timeElapsed = Ref.LongRef()
    val shouldBreak = Ref.BooleanRef()
    do {
        val b = mayBreak(timeElapsed.element)
        if(b){
            shouldBreak.element = true
            break
        }
        delay(period)
        // Elapsed time counts periods, not wall-clock time; with period 200 and maxMsTime 1000 the
        // condition is checked at most five times.
        timeElapsed.element += period
    }while (timeElapsed.element < maxMsTime)
    withContext(Dispatchers.Main){
        runWhileCallbackCoroutine(block, shouldBreak, timeElapsed, maxMsTime, period)
    }
}
