/*
 * Gives app-wide access to the application Context taken from AppContextHolder. It also has
 * helpers for resources, screen size and rotation, tinted icons, colours and saving bitmaps to
 * files. Each dimension is read through a lazy holder on first use and then kept for the rest of
 * the process, so later density or font-scale changes do not reach those values. The icon helpers
 * go through getTintedDrawable, which loads a drawable and passes it to applyDrawableStyle for
 * bounds and colour filter. Saving runs from bitmap to PNG bytes in bitmapToPng, then from bytes
 * to disk in saveBytes.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.config.AppContextHolder
import com.lanmetec.common.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * The object keeps a Context through contextLazy, which this lint check would otherwise flag.
 */
@SuppressLint("StaticFieldLeak")
object UiUtils {
    /**
     * Resolved on first use; every other member reaches the context through it.
     */
    private val contextLazy = lazy { AppContextHolder.getContext() }

    /**
     * Reads the dimension in px, divides out density and multiplies by scaledDensity, so it
     * follows the font scale: 32 px at density 2 and scaledDensity 2.4 gives 38.4.
     */
    private val textSizeSmall = lazy {
        val metrics = contextLazy.value.resources.displayMetrics
        contextLazy.value.resources.getDimension(R.dimen.d) / metrics.density * metrics.scaledDensity
    }
    /**
     * Unlike the lazy values, this is read when the object is first initialised, so the first use
     * of UiUtils already needs AppContextHolder to supply a context.
     */
    val resources: Resources = CONTEXT.resources
    /**
     * paddingSmall and spacingSmall read the same dimension, and marginLarge reads the one that
     * textSizeSmall converts.
     */
    private val paddingSmall = lazy { contextLazy.value.resources.getDimension(R.dimen.b) }
    private val paddingMedium = lazy { contextLazy.value.resources.getDimension(R.dimen.a) }
    private val radiusSmall = lazy { contextLazy.value.resources.getDimension(R.dimen.j) }
    private val marginSmall = lazy { contextLazy.value.resources.getDimension(R.dimen.c) }
    private val marginLarge = lazy { contextLazy.value.resources.getDimension(R.dimen.d) }
    private val spacingLarge = lazy { contextLazy.value.resources.getDimension(R.dimen.i) }
    private val radiusLarge = lazy { contextLazy.value.resources.getDimension(R.dimen.h) }
    private val spacingSmall = lazy { contextLazy.value.resources.getDimension(R.dimen.b) }
    private val iconSize = lazy { contextLazy.value.resources.getDimension(R.dimen.f) }
    private val strokeWidth = lazy {
        contextLazy.value.resources
            .getDimension(R.dimen.m)
    }
    private val cornerRadius = lazy { contextLazy.value.resources.getDimension(R.dimen.n) }
    /**
     * Not read from a resource: 14 times density, e.g. 42 at density 3.
     */
    private val textSizeLarge = lazy { contextLazy.value.resources.displayMetrics.density * 14 }

    /**
     * Queried fresh on each read from the default display; the values 0 to 3 are the Surface
     * rotation constants.
     */
    val rotation: Int
        get() {
            val sevice = CONTEXT.getSystemService(Context.WINDOW_SERVICE)
            val display = (sevice as WindowManager).defaultDisplay
            val rotation = display.rotation
            return rotation
        }

    // Width first in portrait rotations (0 and 2), height first otherwise
    val screenSize: Pair<Int, Int>
        get() {
            // Each read queries rotation up to three times, once for the log and again for the
            // checks; e.g. rotation 1 with widthPixels 2400 and heightPixels 1080 yields (1080,
            // 2400).
            LogUtil.instance.log(ScreenRectMessage(Ref.IntRef().also { it.element = rotation }))
            return if ((rotation == 0) || (rotation == 2)) {
                Pair(screenWidth, screenHeight)
            } else {
                Pair(screenHeight, screenWidth)
            }
        }

    val CONTEXT: Context
        get() = contextLazy.value

    fun getTextSizeSmall(): Float {
        return textSizeSmall.value
    }

    fun getTextSizeLarge(): Float {
        return textSizeLarge.value
    }

    /**
     * The bitmap is recycled inside bitmapToPng, so it cannot be drawn after this call, whatever
     * the result.
     */
    fun saveBitmap(bitmap: Bitmap?, pathIn: String): Boolean {
        if (bitmap == null) return false
        val bytes = bitmapToPng(bitmap)
        return if (bytes != null) saveBytes(bytes, pathIn) else false
    }


    fun saveBytes(bytes: ByteArray?, pathIn: String): Boolean {
        if (bytes == null) {
            return false
        }
        val path: String
        // Keeps everything up to and including the last slash, e.g. /a/b/c.png gives /a/b/.
        path = pathIn.substring(0, pathIn.lastIndexOf("/") + 1)

        var file: File = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // A directory that still does not exist after mkdirs makes the save return false.
        if (!file.exists()) {
            return false
        }

        try {
            // An existing file at pathIn is overwritten from the start.
            file = File(pathIn)
            val fos = FileOutputStream(file)
            try {
                fos.write(bytes, 0, bytes.size)
            } finally {
                // A failing close is ignored, while a failing write still closes the stream and
                // then reaches the outer catch, returning false.
                try {
                    fos.close()
                } catch (e2: Exception) {
                }
            }
            return true
        } catch (e3: Exception) {
            return false
        }
    }

    /**
     * The cast throws ClassCastException for a view that is not an ImageView; width 0 sets no
     * bounds, so the icon keeps its own size.
     */
    fun bindTintedIcon(view: View, iconRes: Int): ImageView {
        val imageView = view as ImageView
        imageView.setImageDrawable(
            getPrimaryIcon(
                iconRes
            )
        )
        return imageView
    }

    /**
     * Width and height go in as 0, so no bounds are set and only the tint from tintColorId
     * applies.
     */
    fun bindSizedIcon(
        view: View,
        iconRes: Int,
        tintColorId: Int
    ): ImageView {
        val imageView = view as ImageView
        imageView.setImageDrawable(getTintedDrawable(iconRes, tintColorId, 0, 0))
        return imageView
    }

    /**
     * Tinted with R.color.g and, like bindTintedIcon, left without bounds.
     */
    fun bindLargeIcon(view: View, iconRes: Int): ImageView {
        val imageView = view as ImageView
        imageView.setImageDrawable(getTertiaryIcon(iconRes))
        return imageView
    }

    fun getString2(id: Int): String {
        val string = CONTEXT.getString(id)
        return string
    }

    fun getDimension2(id: Int): Float {
        return CONTEXT.getResources().getDimension(id)
    }

    /**
     * Bounds are set only when both sizes are positive and the filter only for a positive colour
     * id, so 0 means leave as is; SRC_ATOP paints the colour over the drawable's pixels and keeps
     * their transparency.
     */
    fun applyDrawableStyle(drawable: Drawable?, tintColorId: Int, width: Int, height: Int): Drawable {
        if (width > 0 && height > 0 && drawable != null) {
            drawable.setBounds(
                0,
                0,
                width,
                height
            )
        }
        if (tintColorId > 0 && drawable != null) {
            drawable.setColorFilter(
                getColorWithAlpha(tintColorId),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        return drawable!!
    }

    /**
     * PNG is lossless, so compress ignores quality; recycle then frees the pixels of the caller's
     * bitmap.
     */
    fun bitmapToPng(bm: Bitmap, quality: Int = 90): ByteArray? {
        var bytes: ByteArray? = null
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, quality, baos)
        bytes = baos.toByteArray()
        if (bytes != null) {
            val length = bytes.size
        }
        try {
            baos.close()
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        }
        bm.recycle()
        return bytes
    }


    /**
     * An alpha above 0 replaces the colour's own alpha, e.g. 0.5 gives 127 (127.5 truncated); 0
     * and the default -1 return the colour unchanged.
     */
    fun getColorWithAlpha(colorRes: Int, alpha: Float = -1f): Int {
        val contextCompatColor = ContextCompat.getColor(CONTEXT, colorRes)
        return if (alpha > 0.0f)
            Color.argb(
                (255.0f * alpha).toInt(),
                Color.red(contextCompatColor),
                Color.green(contextCompatColor),
                Color.blue(contextCompatColor)
            )
        else contextCompatColor
    }

    val screenHeight: Int
        get() {
            return CONTEXT.getResources().getDisplayMetrics().heightPixels
        }

    val screenWidth: Int
        get() {
            return CONTEXT.getResources().getDisplayMetrics().widthPixels
        }

    fun getTintedDrawable(
        resId: Int,
        tintColorId: Int = 0,
        width: Int = 0,
        height: Int = 0,
        mutate: Boolean = false
    ): Drawable {
        // With mutate the drawable gets its own state, so the colour filter does not reach other
        // drawables from the same resource; by default it is styled as loaded.
        val drawable = ContextCompat.getDrawable(
                CONTEXT, resId
            ).let { if (mutate) it?.mutate() else it }
        return applyDrawableStyle(drawable, tintColorId, width, height)
    }

    /**
     * The one width is used for both sides, giving a square; the default 0 keeps the drawable's
     * own bounds.
     */
    fun getPrimaryIcon(iconRes: Int, width: Int = 0): Drawable {
        return getTintedDrawable(iconRes, R.color.primary_grey, width, width)
    }

    /**
     * Same as getPrimaryIcon but with R.color.e, and the width must be given.
     */
    fun getSecondaryIcon(iconRes: Int, width: Int): Drawable {
        return getTintedDrawable(iconRes, R.color.e, width, width)
    }

    fun getTertiaryIcon(iconRes: Int, width: Int = 0): Drawable {
        return getTintedDrawable(iconRes, R.color.g, width, width)
    }

    /**
     * This getter and those below each return a cached dimension in px from its lazy holder.
     */
    fun getPaddingSmall(): Float {
        return paddingSmall.value
    }

    fun getPaddingMedium(): Float {
        return paddingMedium.value
    }

    fun getMarginSmall(): Float {
        return marginSmall.value
    }

    fun getMarginLarge(): Float {
        return marginLarge.value
    }

    fun getIconSize(): Float {
        return iconSize.value
    }

    fun getRadiusSmall(): Float {
        return radiusSmall.value
    }

    fun getRadiusLarge(): Float {
        return radiusLarge.value
    }

    fun getSpacingLarge(): Float {
        return spacingLarge.value
    }

    fun getSpacingSmall(): Float {
        return spacingSmall.value
    }

    fun getStrokeWidth(): Float {
        return strokeWidth.value
    }

    fun getCornerRadius(): Float {
        return cornerRadius.value
    }
}
