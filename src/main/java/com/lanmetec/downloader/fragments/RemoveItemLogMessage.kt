/*
 * Builds a log line naming the removed item and the index it was given.
 */
package com.lanmetec.downloader.fragments

class RemoveItemLogMessage(
    val item: Any,
    val index: Int) : Function0<String> {
    override fun invoke() = "deleFileItem $item $index"
}
