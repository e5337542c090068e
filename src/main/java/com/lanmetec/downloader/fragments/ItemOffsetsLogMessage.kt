/*
 * Formats a log line from the tag text and the chosen gravity when invoked.
 */
package com.lanmetec.downloader.fragments

class ItemOffsetsLogMessage(
    val tagText: String,
    val gravity: Int) : Function0<String> {
    override fun invoke(): String {
        return "item offsets $tagText gravity=$gravity"
    }

}
