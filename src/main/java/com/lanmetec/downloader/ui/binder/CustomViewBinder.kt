/*
 * Lets each LayoutRenderHolder draw its own row. item_custom is inflated as a generic container,
 * and on each bind the item's layoutRender function is handed the row view.
 */
package com.lanmetec.downloader.ui.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ItemClickAdapter
import app.ui.adapter.LayoutRenderHolder
import com.lanmetec.downloader.R

class CustomViewBinder(onItemClick: (adapter: ItemClickAdapter<LayoutRenderHolder, ViewHolder>, item: LayoutRenderHolder, v: View, position: Int, longPressed: Boolean) -> Unit) :
    ItemClickAdapter<LayoutRenderHolder, CustomViewBinder.ViewHolder>(onItemClick) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    fun getItemClickListener() = onItemClick

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, data: LayoutRenderHolder) {
        super.onBindViewHolder(holder, data)
        // The base class bind runs first. The render function then fills or changes the row view,
        // so what the row shows depends entirely on the item.
        data.layoutRender.let {
            it.invoke(holder.itemView)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_custom, parent, false))
    }
}
