/*
 * Uses the item-offsets callback to align the first child of each item_container LinearLayout, not
 * to add spacing, so outRect stays as the base class sets it. The view's tag text and
 * AppState.pollInterval choose the gravity. The gravity is logged and then written into the
 * child's LinearLayout.LayoutParams.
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

class FileListItemOffsetsDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (view is LinearLayout) {
            if (view.id == R.id.item_container) {
                val tag = view.tag
                val tagText = (if (tag != null) tag.toString() else "")!!
                // Tag "0" gives RIGHT in both branches. LEFT comes from "1" when pollInterval is 2
                // and from "2" otherwise; for example, tag "1" with pollInterval 3 gives CENTER.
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

                LogUtil.instance.log(FileListItemOffsetsLogMessage(tagText, gravity))
                val target = view.getChildAt(0)
                val params = target.layoutParams as LinearLayout.LayoutParams
                params.gravity = gravity
            }
        }
    }
}
