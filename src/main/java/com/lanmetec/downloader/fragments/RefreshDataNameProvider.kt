/*
 * Returns the fixed label logged when the fragment refreshes its list.
 */
package com.lanmetec.downloader.fragments

object RefreshDataNameProvider : Function0<String> {
    override fun invoke() = "refreshData"
}
