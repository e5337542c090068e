/*
 * Binds ConfigPreference items into item_alert_button rows for a RecyclerView, sending clicks on
 * the whole row to the onItemClick callback through bindClicks. Each bind sets the hint's
 * visibility from configure and picks the cover image from configId and count.
 * getItemClickListener hands the same callback back to callers.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.ConfigPreference
import app.media.UiUtils
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R
import com.bumptech.glide.Glide

class AlertButtonViewBinder(onItemClick: (adapter: ItemClickAdapter<ConfigPreference, ViewHolder>, item: ConfigPreference, v: View, position: Int, longPressed: Boolean) -> Unit) :
    ItemClickAdapter<ConfigPreference, AlertButtonViewBinder.ViewHolder>(onItemClick) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val hint: View = itemView.findViewById(R.id.hint)
        val cover: ImageView = itemView.findViewById(R.id.cover)
    }

    /**
     * Returns the callback given to the constructor, so outside code can trigger the same handling
     * the rows use.
     */
    fun getItemClickListener() = onItemClick

    override fun onBindViewHolder(holder: ViewHolder, data: ConfigPreference) {
        val itemView = holder.itemView
        bindClicks(data, itemView)
        // The hint shows only while configure is false.
        holder.hint.visibility = if (data.configure) View.GONE else View.VISIBLE
        // A cover is chosen only when configId is positive. A positive count draws it as a tinted
        // drawable built from configId and count; otherwise Glide loads configId itself.
        if (data.configId > 0) {
            if (data.count > 0)
                holder.cover.setImageDrawable(
                    UiUtils.getTintedDrawable(
                        data.configId,
                        data.count
                    )
                )
            else
                holder.cover.let { Glide.with(it).load(data.configId).into(it) }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_alert_button, parent, false))
    }
}
