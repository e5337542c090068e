/*
 * A screen that inflates fragment_ad_test and gives the root view to initView before returning it.
 * The other overrides only call their superclass.
 */
package com.lanmetec.downloader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanmetec.downloader.R
import me.yokeyword.fragmentation.SupportFragment

class AdTestFragment : SupportFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ad_test, container, false)
        initView(view)
        return view
    }

    override fun onNewBundle(args: Bundle) {
        super.onNewBundle(args)
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Receives the newly inflated root while onCreateView is still running, before the fragment
     * attaches it.
     */
    private fun initView(view: View) {

    }
}
