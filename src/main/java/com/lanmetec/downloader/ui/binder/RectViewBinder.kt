/*
 * Reserves list rows that inflate the native layout. Binding does nothing but log when the adapter
 * is enabled, and no clicks are bound, so the row shows only what the layout itself holds.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.LogUtil
import app.ui.adapter.AbstractBinderItem
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R

class RectViewBinder(
    onItemClick: (ItemClickAdapter<AbstractBinderItem, RectViewBinder.ViewHolder>, AbstractBinderItem, View, Int, Boolean) -> Unit
) : ItemClickAdapter<AbstractBinderItem, RectViewBinder.ViewHolder>(onItemClick) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_native, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AbstractBinderItem) {
        // isEnabled comes from the base adapter; when it is false the bind does nothing.
        if(isEnabled) {
            LogUtil.instance.log { "RectViewBinder bind" }
        }

    }

    val itemClickListener: (ItemClickAdapter<AbstractBinderItem, RectViewBinder.ViewHolder>, AbstractBinderItem, View, Int, Boolean) -> Unit
        get() = onItemClick
}
