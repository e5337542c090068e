/*
 * Base class for dialogs that sit inside a shared shell layout with a close icon, a title and a
 * native ad slot. onCreateView inflates the shell. onActivityCreated wires up closing, sets the
 * title from getTitle, shows the ad and inflates the subclass's getLayoutID layout into the
 * content frame. onSupportVisible then passes that frame to initView. Back press, the close icon
 * and a tap on the shell all pop the fragment.
 */
package com.lanmetec.downloader.parser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanmetec.downloader.R
import com.lanmetec.downloader.fragments.BaseSwipeBackFragment
import app.ad.AdConfigManager
import app.media.UiUtils

abstract class PopUpFragment : BaseSwipeBackFragment() {



    abstract fun getLayoutID(): Int

    abstract fun getTitle(): String


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_pop_up, container, false)

        return root
    }


    /**
     * Returns null when the fragment has no view, whether before creation or after destruction.
     */
    fun getEditView(id: Int): EditText? {
        val view = view ?: return null
        return view.findViewById<EditText>(id)
    }

    fun getTextView(id: Int): TextView? {
        val view = view ?: return null
        return view.findViewById<TextView>(id)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val view = view

        if (view != null) {
            //去关闭
            view.setOnClickListener {
                pop()
            }

            //关闭
            view.findViewById<ImageView>(R.id.iv_close).apply {
                this.setImageDrawable(UiUtils.getPrimaryIcon(R.drawable.ic_close))
                this.setOnClickListener {
                    pop()
                }
            }

            //标题
            view.findViewById<TextView>(R.id.tv_title).text = getTitle()
            //广告
            val adContainer = view.findViewById<FrameLayout>(R.id.contain_native)
            AdConfigManager.INSTANCE.showNativeBanner("PLACE_DIALOG", adContainer, -1)
        }
        // With a non-null root, inflate attaches the layout and returns that root, so mContentView
        // holds the fl_content frame, not the inflated layout's top view.
        mContentView = LayoutInflater.from(context).inflate(getLayoutID(), requireView().findViewById<FrameLayout>(R.id.fl_content))
    }

    var mContentView: View? = null

    override fun onBackPressedSupport(): Boolean {
        pop()
        return true
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // initView runs each time onSupportVisible is called, and only after onActivityCreated has
        // set mContentView.
        mContentView?.apply {
            initView(this)
        }

    }

    abstract fun initView(view: View)


}
