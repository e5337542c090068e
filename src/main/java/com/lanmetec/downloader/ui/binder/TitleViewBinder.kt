/*
 * Binds TitledCounter items into title rows of a RecyclerView, using the ItemClickAdapter base
 * with a click callback supplied at construction. Each bind shows or hides the title views, sets
 * or clears an end icon based on progress, and may set a background from count.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.UiUtils
import app.ui.adapter.ItemClickAdapter
import app.ui.adapter.TitledCounter
import com.lanmetec.downloader.R

class TitleViewBinder(private val itemClick: (ItemClickAdapter<TitledCounter, TitleViewBinder.ViewHolder>, TitledCounter, View, Int, Boolean) -> Unit) :
    ItemClickAdapter<TitledCounter, TitleViewBinder.ViewHolder>(
        itemClick
    ) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val img_title: View = itemView.findViewById(R.id.img_title)
    }

    fun getItemClickListener() = itemClick

    override fun onBindViewHolder(holder: ViewHolder, data: TitledCounter) {
        // A blank title (empty or whitespace only) hides both the text and its image, so the row
        // collapses.
        holder.title.visibility = if (data.title.isNotBlank()) View.VISIBLE else View.GONE
        holder.img_title?.visibility = if (data.title.isNotBlank()) View.VISIBLE else View.GONE
        holder.title.text = data.title
        if (data.progress > 0) {
            val icon = UiUtils.getSecondaryIcon(data.progress, UiUtils.getStrokeWidth().toInt())
            holder.title.setCompoundDrawables(null, null, icon, null)
        } else {
            holder.title.setCompoundDrawables(null, null, null, null)
        }
        if (data.count > 0) {
            (holder.title.parent as View).setBackgroundResource(data.count)
        }
        bindClicks(data, holder.itemView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_title, parent, false))
    }
}
