/*
 * Tab view inflated from its own layout, showing a tinted icon and an optional count badge.
 * bindTab stores the icon and tints it by selection state, and setClickAction marks the tab
 * selected again before it runs the given action.
 */
package lib.ace.port.nhub.video.downloader.x

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.media.UiUtils

class TabItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The lookup is lazy, so it happens after init has added the inflated layout.
     */
    val mCover: ImageView by lazy {
        findViewById<ImageView>(R.id.tab_cover)
    }

    val mCount: TextView by lazy {
        findViewById<TextView>(R.id.tab_count)
    }
    var mSelected = false
    private var position = 0

    fun setClickAction(clickAction: () -> Unit) {
        setOnClickListener {
            // The value stored in position is the icon resource that was passed to bindTab.
            bindTab(position, true)
            clickAction()
        }
    }

    fun bindTab(position: Int, selected: Boolean) {
        this.mSelected = selected
        this.position = position
        mCover.setImageDrawable(UiUtils.getTintedDrawable(position, if (this.mSelected) R.color.tab_selected else R.color.tab_normal))
    }

    init {
        val inflate = LinearLayout.inflate(context, R.layout.view_tab_item, null)
        addView(inflate)
    }

    fun setCount(count: Int) {
        // A count of zero hides the badge, while five shows "5".
        if (count == 0) {
            mCount.visibility = View.GONE
        } else {
            mCount.text = count.toString()
            mCount.visibility = View.VISIBLE
        }
    }
}
