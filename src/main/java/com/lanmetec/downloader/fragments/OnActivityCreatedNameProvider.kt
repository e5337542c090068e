/*
 * Returns the fixed label logged from the fragment's onActivityCreated step.
 */
package com.lanmetec.downloader.fragments

object OnActivityCreatedNameProvider : Function0<String> {
    override fun invoke() = "onActivityCreated"
}
