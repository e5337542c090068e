/*
 * Supplies the log message for starting a fresh scan of local folders.
 */
package com.lanmetec.downloader.fragments

object LoadNewLogger : () -> String {
    override fun invoke() = "load all , load Local new start"
}
