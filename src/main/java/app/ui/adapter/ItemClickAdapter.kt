/*
 * Base binder for multitype lists. Subclasses call bindClicks while binding, so taps and long
 * presses on the given views reach onItemClick. The callback gets the item, the view, the item's
 * current position and whether the press was long.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.TagLogger
import com.bumptech.glide.request.RequestOptions
import me.drakeet.multitype.ItemViewBinder

abstract class ItemClickAdapter<T, VH : RecyclerView.ViewHolder>(
    open var onItemClick: (ItemClickAdapter<T, VH>, T, View, Int, Boolean) -> Unit
) : ItemViewBinder<T, VH>() {

    init {
        RequestOptions.centerCropTransform()
    }

    val binder = TagLogger("view_binder")

    companion object {
        @JvmStatic
        var isEnabled: Boolean = true
    }

    fun bindClicks(data: T, vararg views: View) {
        for (view in views) {
            view.setOnClickListener {
                // The position is looked up at click time, so it follows later list changes. It is
                // -1 if the item is gone, and the first equal item's index if there are
                // duplicates.
                val position = adapter.items.indexOf(data as Any)
                onItemClick(this, data, it, position, false)
            }
            view.setOnLongClickListener {
                val position = adapter.items.indexOf(data as Any)
                onItemClick(this, data, it, position, true)
                // Returning true consumes the long press.
                true
            }
        }
    }

    /**
     * Binds nothing by default.
     */
    override fun onBindViewHolder(holder: VH, data: T & Any) {}
}
