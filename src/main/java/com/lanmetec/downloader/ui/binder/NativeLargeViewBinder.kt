/*
 * Places a native ad into each list slot described by a PlaceInfo. Ad configuration is requested
 * once, when the binder is built, and each bind asks AdConfigManager to fill the row's container.
 */
package com.lanmetec.downloader.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdConfigManager
import ads.loader.AdModule
import app.data.model.PlaceInfo
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R

class NativeLargeViewBinder(
    onItemClick: (ItemClickAdapter<PlaceInfo, NativeLargeViewBinder.ViewHolder>, PlaceInfo, View, Int, Boolean) -> Unit
) : ItemClickAdapter<PlaceInfo, NativeLargeViewBinder.ViewHolder>(onItemClick) {

    init {
        // Runs once per binder instance, before any row is bound.
        AdModule.INSTANCE.provideConfig()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val wrapAd: ViewGroup = itemView.findViewById(R.id.contain_ads)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_ad_container, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PlaceInfo) {

        // When the adapter is disabled no ad is requested, but clicks are still bound to the
        // container below.
        if (isEnabled) {
            AdConfigManager.showNativeAdWithDefaults(AdConfigManager.INSTANCE, "LIST", holder.wrapAd, 0, null, 12, null)
        }
        bindClicks(item, holder.wrapAd)


    }

    val itemClickListener: (ItemClickAdapter<PlaceInfo, NativeLargeViewBinder.ViewHolder>, PlaceInfo, View, Int, Boolean) -> Unit
        get() = onItemClick
}
