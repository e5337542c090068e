/*
 * Supplies the log message for reusing the cached local-folder list.
 */
package com.lanmetec.downloader.fragments

object LoadCacheLogger : () -> String {
    override fun invoke() = "load all , load Local by cache"
}
