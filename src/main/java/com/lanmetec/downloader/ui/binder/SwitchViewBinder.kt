/*
 * Binds toggle-like rows from a ConfigHolder. The configure flag picks which text (label or
 * suffix) and which drawable resource (maxCount or minCount) fill the row, tinted with hits. A
 * negative maxCount instead yields a cleared row. bindContent sits in the companion and takes the
 * holder as an argument, so it needs no binder instance.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.LogUtil
import app.media.UiUtils
import app.data.model.ConfigHolder
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R

class SwitchViewBinder(
    onItemClick: (ItemClickAdapter<ConfigHolder, SwitchViewBinder.ViewHolder>, ConfigHolder, View, Int, Boolean) -> Unit
) : ItemClickAdapter<ConfigHolder, SwitchViewBinder.ViewHolder>(onItemClick) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_switch, parent, false)
        return ViewHolder(itemView)
    }

    val itemClickListener: (ItemClickAdapter<ConfigHolder, SwitchViewBinder.ViewHolder>, ConfigHolder, View, Int, Boolean) -> Unit
        get() = onItemClick

    override fun onBindViewHolder(holder: ViewHolder, item: ConfigHolder) {
        // A negative maxCount skips content binding. The holder is cleared and clicks are bound
        // to this item, so a recycled row keeps nothing from the previous item.
        if(item.maxCount<0){
            holder.title.text = null
            holder.cover.setImageDrawable(null)
            bindClicks(item, holder.itemView)
            return
        }
        LogUtil.instance.log { "SwitchViewBinder bind" }
        bindContent(item, holder)

        bindClicks(item, holder.itemView)

    }

    companion object {
        fun bindContent(item: ConfigHolder, holder: ViewHolder) {
            // Negative hits are clamped to zero: hits of -3 give 0, and hits of 5 give 5.
            val colorValue = if (item.hits > 0) item.hits else 0

            LogUtil.instance.log { "bindContent $item" }

            // true shows the label with the maxCount drawable, and false shows the suffix with the
            // minCount drawable. When reached from onBindViewHolder, maxCount is never negative
            // here.
            when (item.configure) {
                true -> {
                    holder.title.text = item.label
                    holder.cover.setImageDrawable(UiUtils.getTintedDrawable(item.maxCount, colorValue))
                }
                false -> {
                    holder.title.text = item.suffix
                    holder.cover.setImageDrawable(UiUtils.getTintedDrawable(item.minCount, colorValue))
                }
            }
        }
    }
    /**
     * Both views must exist in item_switch, since each bind writes to them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val cover: ImageView = itemView.findViewById(R.id.cover)
    }
}
