/*
 * Supplies a log message reporting whether a PIN is set during configuration.
 */
package com.lanmetec.downloader.fragments

class ConfigLogger(private val hasPin: Boolean) : () -> String {
    override fun invoke() = "initConfigure hasPin = $hasPin"
}
