/*
 * Supplies the fixed text logged when a fragment's view setup begins.
 */
package com.lanmetec.downloader.fragments

object InitViewNameProvider : Function0<String> {
    override fun invoke() = "initView"
}
