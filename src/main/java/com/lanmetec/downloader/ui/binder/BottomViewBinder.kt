/*
 * Shows BottomItem rows from item_bottom. Their clicks go to the shared
 * BottomClickListener.INSTANCE, not to a callback passed in.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BottomClickListener
import app.ui.adapter.BottomItem
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R

class BottomViewBinder : ItemClickAdapter<BottomItem, BottomViewBinder.ViewHolder>(BottomClickListener.INSTANCE) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onBindViewHolder(holder: ViewHolder, data: BottomItem) {
        val itemView = holder.itemView
        // GONE rather than INVISIBLE, so a hidden row takes no space in the list.
        itemView.visibility = if (data.isVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_bottom, parent, false))
    }
}
