/*
 * Custom view that draws mBlockCount equal-width blocks side by side, each filled from the left by
 * a percentage. onDraw walks the block indexes, reads each percent from mBlockPercent (a missing
 * entry counts as 0) and hands off to drawBlock. drawBlock paints the background colour across the
 * block, then the filled part on top of it. Gap size and both colours can be set by unprefixed XML
 * attributes, which are read once in the two constructors that receive attributes.
 */
package com.lanmetec.downloader.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.media.TagLogger
import com.lanmetec.common.R

class MulitProgressBar : View {
    var mL = TagLogger("MulitProgressBar")

    private val blockPaint = Paint()
    /**
     * Set only in onDraw, so drawBlock draws nothing until the first draw pass has stored a
     * canvas.
     */
    var mCanvas: Canvas? = null

    var mBlockCount = 8

    /**
     * Maps a block index to its fill percent, where 100 fills the whole block and keys outside 0
     * until mBlockCount are never drawn.
     */
    var mBlockPercent = HashMap<Int, Int>()

    // gap尺寸
    var mGap = 1

    // 背景gap颜色
    var mBlockBG = R.color.f

    // 发展gap颜色
    var mBlockColor = R.color.primary_grey

    // 圆角
    var mCorner = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.mCanvas = canvas

        for (i in 0 until mBlockCount) {
            val percent = mBlockPercent[i] ?: 0
            drawBlock(i, percent)
        }
    }

    fun drawBlock(index: Int, percent: Int) {
        if (null != mCanvas) {
            // Uses integer division: with a 400 px canvas and 8 blocks each block is 50 px, and
            // with mGap 1 block 2 spans 100 to 149. Any remainder of an uneven width stays blank
            // at the right edge.
            val gapWidth = mCanvas!!.width / mBlockCount
            val gapLeft = (index * gapWidth).toFloat()
            val gapRight = gapWidth + gapLeft - mGap

            blockPaint.color = resources.getColor(mBlockBG)
            mCanvas!!.drawRect(gapLeft, 0F, gapRight, mCanvas!!.height.toFloat(), blockPaint)

            blockPaint.color = resources.getColor(mBlockColor)
            // Scales the gap-trimmed width by percent, so 50 on block 2 fills from 100 to 100 + 49
            // * 50 / 100 = 124.5.
            mCanvas!!.drawRect(
                gapLeft,
                0F,
                gapLeft + (gapRight - gapLeft) * percent / 100,
                mCanvas!!.height.toFloat(),
                blockPaint
            )
        }
    }

    fun initAttr(attrs: AttributeSet?) {
        if (null != attrs) {
            mL.logVerbose {
                "initAttr start gap=$mGap corner=$mCorner bg=${mBlockPercent} ac=$mBlockColor"
            }

            // Looked up with a null namespace, so the attributes must be written without a prefix
            // in the layout XML.
            mGap = attrs.getAttributeIntValue(null, "blockGap", mGap)
            mCorner = attrs.getAttributeIntValue(null, "blockRadius", mCorner)
            mBlockBG = attrs.getAttributeResourceValue(null, "blockGapBg", mBlockBG)
            mBlockColor = attrs.getAttributeResourceValue(null, "blockGapActive", mBlockColor)

            mL.logVerbose {
                "initAttr end gap=$mGap corner=$mCorner bg=$mBlockBG ac=$mBlockColor"
            }

            // A resource id of 0 means no resource was given, so the default colours are restored.
            if (0 == mBlockBG)
                mBlockBG = R.color.f
            if (0 == mBlockColor)
                mBlockColor = R.color.primary_grey
        }
    }
}
