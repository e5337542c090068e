/*
 * Supplies a verbose-log message naming the activity's class when a back press is handled.
 */
package com.lanmetec.downloader.fragments

import androidx.fragment.app.FragmentActivity

class BackPressLogger(private val activity: FragmentActivity) : () -> String {
    override fun invoke() = "onBackPressedSupport ${activity.javaClass.simpleName}"
}
