/*
 * Binds guide rows from a TitleDescItem: title and description text, an optional image whose
 * drawable resource id comes from item.count, and a tutorial button whose visibility follows
 * AdSwitches on every bind. Only the tutorial button receives the click binding.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.guard.AdSwitches
import app.ui.adapter.ItemClickAdapter
import app.ui.adapter.TitleDescItem
import com.lanmetec.downloader.R
import com.bumptech.glide.Glide

class GuideViewBinder(
    onItemClick: (ItemClickAdapter<TitleDescItem, GuideViewBinder.ViewHolder>, TitleDescItem, View, Int, Boolean) -> Unit
) : ItemClickAdapter<TitleDescItem, GuideViewBinder.ViewHolder>(onItemClick) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_guide, parent, false)
        return ViewHolder(itemView)
    }

    val itemClickListener: (ItemClickAdapter<TitleDescItem, GuideViewBinder.ViewHolder>, TitleDescItem, View, Int, Boolean) -> Unit
        get() = onItemClick

    override fun onBindViewHolder(holder: ViewHolder, item: TitleDescItem) {
        holder.title.text = item.title
        holder.des.text = item.des

        // A positive count both shows the image and serves as the resource id that Glide loads;
        // zero or less hides the image and skips the load.
        holder.guideImage.visibility = if (item.count > 0) View.VISIBLE else View.GONE
        // A blank description hides its view instead of leaving an empty line.
        holder.des.visibility = if (item.des.isNotBlank()) View.VISIBLE else View.GONE

        if (holder.guideImage.visibility == View.VISIBLE) {
            Glide.with(holder.itemView.context).load(item.count).into(holder.guideImage)
        }

        bindClicks(item, holder.viewGuide)

        // Read on every bind, so a change in the switch reaches rows as they rebind.
        holder.viewGuide.visibility = if (AdSwitches.instance.isGuideVisible()) View.VISIBLE else View.GONE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val des: TextView = itemView.findViewById(R.id.des)
        var viewGuide: View = itemView.findViewById(R.id.btn_view_tutorial)
        var guideImage: ImageView = itemView.findViewById(R.id.guide_image)
    }
}
