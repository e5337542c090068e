/*
 * An open fragment that only inflates fragment_basic_browser without attaching it to the
 * container, so subclasses can build on it.
 */
package com.lanmetec.downloader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanmetec.downloader.R
import me.yokeyword.fragmentation.SupportFragment

open class BasicBrowserFragment : SupportFragment() {
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_basic_browser, container, false)
    }
}
