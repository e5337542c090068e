/*
 * Invokes the callback held in resultRef with the stored pair, ignoring its Boolean result.
 */
package app.parser.coroutines

import kotlin.jvm.internal.Ref

class VerifyVideoTask(private val resultRef: Ref.ObjectRef<(Pair<String, Long>) -> Boolean>, private val urlAndSize: Pair<String, Long>) {
    fun run() {
        resultRef.element.invoke(urlAndSize)
    }
}
