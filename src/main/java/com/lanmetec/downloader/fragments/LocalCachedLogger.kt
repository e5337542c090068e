/*
 * Supplies the log message written after loadLocal finishes its request.
 */
package com.lanmetec.downloader.fragments

object LocalCachedLogger : () -> String {
    override fun invoke() = "load local cached,notify"
}
