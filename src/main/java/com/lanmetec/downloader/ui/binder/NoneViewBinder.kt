/*
 * Makes blank spacer rows. Each holder is a bare LinearLayout built in code, sized and colored per
 * item at bind time, with no click binding.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ItemBuilder
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R

class NoneViewBinder(
    onItemClick: (ItemClickAdapter<ItemBuilder, NoneViewBinder.ViewHolder>, ItemBuilder, View, Int, Boolean) -> Unit
) : ItemClickAdapter<ItemBuilder, NoneViewBinder.ViewHolder>(onItemClick) {
    companion object {
        var defaultColor: Int = R.color.none_background
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = LinearLayout(parent.context)
        return ViewHolder(view)
    }

    val itemClickListener: (ItemClickAdapter<ItemBuilder, NoneViewBinder.ViewHolder>, ItemBuilder, View, Int, Boolean) -> Unit
        get() = onItemClick

    override fun onBindViewHolder(holder: ViewHolder, item: ItemBuilder) {

        holder.itemView.apply {
            // Full width. item.width gives the height in pixels and item.limit is used as a
            // background resource id. The params are replaced on every bind, so a recycled spacer
            // takes the new item's height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.width)
            setBackgroundResource(item.limit)
        }
    }
}
