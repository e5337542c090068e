/*
 * Pop-up dialog that asks the user to confirm leaving: cancel pops the dialog, and exit finishes
 * the host activity.
 */
package com.lanmetec.downloader.parser

import android.view.View
import android.widget.TextView
import com.lanmetec.downloader.R
import app.media.UiUtils

open class ExitFragment : PopUpFragment() {
    override fun getTitle(): String {
        return UiUtils.getString2(R.string.exit_title)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_exit
    }

    override fun initView(view: View) {
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            pop()
        }
        requireView().findViewById<TextView>(R.id.tv_exit).setOnClickListener {
            // activity is null once the fragment is detached, and then the tap does nothing.
            val ctx = activity
            ctx?.finish()
        }
    }
}
