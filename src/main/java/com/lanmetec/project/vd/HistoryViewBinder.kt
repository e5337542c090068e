/*
 * Shows history entries as rows with a title, the URL and a cover image loaded from iconPath by
 * Glide. The holder looks up its three views once, and each bind fills them and registers the row
 * for clicks.
 */
package com.lanmetec.project.vd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.HistoryEntry
import app.ui.adapter.ItemClickAdapter
import com.bumptech.glide.Glide
import com.lanmetec.downloader.R

/**
 * Clicks go to the itemClick passed here.
 */
class HistoryViewBinder(private val itemClick: (ItemClickAdapter<HistoryEntry, HistoryViewBinder.ViewHolder>, HistoryEntry, View, Int, Boolean) -> Unit) :
    ItemClickAdapter<HistoryEntry, HistoryViewBinder.ViewHolder>(itemClick) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val des: TextView = itemView.findViewById(R.id.des)
        val cover: ImageView = itemView.findViewById(R.id.cover)

    }

    fun getItemClickListener() = itemClick

    override fun onBindViewHolder(holder: ViewHolder, data: HistoryEntry) {
        holder.title.text = data.title
        holder.des.text = data.url
        // Glide is tied to the row's context and replaces any earlier load on this ImageView, so a
        // recycled row does not keep the previous entry's cover.
        Glide.with(holder.itemView.context).load(data.iconPath).into(holder.cover)

        bindClicks(data, holder.itemView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_history, parent, false))
    }

}
