/*
 * Fills item_book_mark rows from HistoryHolder items. The title text comes from the wrapped
 * history, Glide loads its iconPath into the cover, and clicks on the whole row are wired last
 * through bindClicks.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.HistoryHolder
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R
import com.bumptech.glide.Glide

/**
 * Clicks go to the onItemClick given here.
 */
class BookMarkViewBinder(onItemClick: (adapter: ItemClickAdapter<HistoryHolder, ViewHolder>, item: HistoryHolder, v: View, position: Int, longPressed: Boolean) -> Unit) :
    ItemClickAdapter<HistoryHolder, BookMarkViewBinder.ViewHolder>(onItemClick) {

    fun getItemClickListener() = onItemClick

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val cover: ImageView = itemView.findViewById(R.id.cover)
    }

    override fun onBindViewHolder(holder: ViewHolder, data: HistoryHolder) {
        // A holder with no history returns here, before any text, image or click binding, so no
        // click handling is attached for that row.
        if (data.history == null) {
            return
        }
        data.history?.let {
            holder.title.text = it.title
            // Glide is started from the row view, so the load is tied to the screen that view
            // belongs to.
            holder.itemView.let { v -> Glide.with(v).load(it.iconPath).into(holder.cover) }
        }
        val itemView = holder.itemView
        bindClicks(data, itemView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_book_mark, parent, false))
    }
}
