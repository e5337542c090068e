/*
 * Supplies the log message written once the list-loading worker thread is started.
 */
package com.lanmetec.downloader.fragments

object LoadRunLogger : () -> String {
    override fun invoke() = "load all run"
}
