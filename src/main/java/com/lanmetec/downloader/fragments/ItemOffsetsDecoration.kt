/*
 * Sets the layout gravity of the first child inside each item_container LinearLayout from the
 * view's tag. The work happens inside getItemOffsets, and the offsets themselves are left to the
 * base class. BasicFileListFragment attaches this decoration in initView.
 */
package com.lanmetec.downloader.fragments

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.media.AppState
import app.media.LogUtil
import com.lanmetec.downloader.R

class ItemOffsetsDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (view is LinearLayout) {
            if (view.id == R.id.item_container) {
                val tag = view.tag
                // A null tag becomes empty text and so falls through to CENTER.
                val tagText = (if (tag != null) tag.toString() else "")!!
                val gravity = if (AppState.pollInterval == 2) {
                    when (tagText) {
                        "0" -> Gravity.RIGHT
                        "1" -> Gravity.LEFT
                        else -> Gravity.CENTER
                    }
                } else {
                    when (tagText) {
                        "0" -> Gravity.RIGHT
                        "2" -> Gravity.LEFT
                        else -> Gravity.CENTER
                    }
                }

                LogUtil.instance.log(ItemOffsetsLogMessage(tagText, gravity))
                // The container must have a first child whose params are
                // LinearLayout.LayoutParams, or the call or the cast fails.
                val target = view.getChildAt(0)
                val params = target.layoutParams as LinearLayout.LayoutParams
                params.gravity = gravity
            }
        }
    }
}
