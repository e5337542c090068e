/*
 * Shows log lines as single text rows. Its click callback does nothing, and items arrive untyped
 * as Any.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseLogItem
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R

class LogViewBinder : ItemClickAdapter<Any, RecyclerView.ViewHolder>({ _, _, _, _, _ -> }) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val log: TextView = itemView.findViewById(R.id.title)
    }

    fun bindLog(holder: ViewHolder, item: BaseLogItem) {
        holder.log.text = item.label
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val logView = inflater.inflate(R.layout.item_log, parent, false)
        return ViewHolder(logView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts hold only for holders made by onCreateViewHolder here and for BaseLogItem
        // items; anything else throws ClassCastException.
        bindLog(holder as ViewHolder, item as BaseLogItem)
    }
}
