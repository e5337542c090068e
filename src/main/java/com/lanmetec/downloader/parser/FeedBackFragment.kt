/*
 * Pop-up form that shows a URL, collects the user's feedback on it and reports that text through
 * TrackingManager. The caller sets mUrl before the dialog becomes visible, because initView reads
 * it to fill the URL line and to choose the label. On submit the handler reports the text, clears
 * the field and closes the dialog, and a delayed step then turns ads off in the app config.
 */
package com.lanmetec.downloader.parser

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.lanmetec.downloader.R
import ad.analysis.tools.TrackingManager
import app.config.AppContextHolder
import app.media.DelayedRunner
import app.media.UiUtils
import app.download.DownloaderDelegate

open class FeedBackFragment : PopUpFragment() {
    /**
     * Empty until the caller assigns it; if it stays empty, the URL line is blank and the general
     * label is used.
     */
    var mUrl = ""
    override fun getTitle(): String {
        return UiUtils.getString2(R.string.feedback_title)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_feedback
    }


    override fun initView(view: View) {
        requireView().findViewById<TextView>(R.id.tv_url).text = mUrl

        //icon
        val tv1 = requireView().findViewById<TextView>(R.id.tv_url)
        val icon = UiUtils.getPrimaryIcon(R.drawable.ic_link, UiUtils.getMarginLarge().toInt())
        tv1.setCompoundDrawables(icon, null, null, null)

        //feedback title
        val label = if (mUrl.contains("youtube")) {
            UiUtils.getString2(R.string.feedback_youtube_label)
        } else {
            UiUtils.getString2(R.string.feedback_label)
        }
        requireView().findViewById<TextView>(R.id.tv_feedback_label).text = label

        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val contentS = getEditView(R.id.et_feedback)?.text?.toString() ?: ""
            TrackingManager.reportFeedback(mUrl, contentS)
            getEditView(R.id.et_feedback)?.setText("")
            pop()
            // The toast uses the application context, not that of the fragment popped just above.
            Toast.makeText(AppContextHolder.getApplication(), "Thank you for your feedback", Toast.LENGTH_SHORT).show()

            // Runs 500 ms after submit, so ads are disabled only after pop has been called.
            DelayedRunner.INSTANCE.runDelayed(500) {
                AppContextHolder.getConfig().setAdEnabled(false)
            }
        }

        //更多
        val root = requireView().findViewById<View>(R.id.layout_more)
        val menuLayout = root.findViewById<LinearLayout>(R.id.ll_more_items)
        DownloaderDelegate.bindMenuItems(menuLayout, "google") {
            pop()
        }

        getTextView(R.id.tv_feedback_tip)?.text = ""
        getEditView(R.id.et_feedback)?.setHint(R.string.feedback_hint)
    }
}
