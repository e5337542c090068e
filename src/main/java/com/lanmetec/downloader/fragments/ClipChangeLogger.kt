/*
 * Supplies the fixed log message written when the clipboard content changes.
 */
package com.lanmetec.downloader.fragments

object ClipChangeLogger : () -> String {
    override fun invoke() = "clip changed Listener"
}
