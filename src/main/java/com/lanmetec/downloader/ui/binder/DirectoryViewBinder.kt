/*
 * Shows DownloadTask groups as folder rows in item_directory. Three tinted icons are built once
 * per binder and shared by every row. Each bind picks one of them from the finished and paused
 * flags and colours the title and description to match. It also writes a relative update time and
 * wires clicks on the row and on the title.
 */
package com.lanmetec.downloader.ui.binder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.DownloadTask
import app.media.RelativeTimeFormatter
import app.media.UiUtils
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R

class DirectoryViewBinder(onItemClick: (adapter: ItemClickAdapter<DownloadTask, ViewHolder>, item: DownloadTask, v: View, position: Int, longPressed: Boolean) -> Unit) :
    ItemClickAdapter<DownloadTask, DirectoryViewBinder.ViewHolder>(onItemClick) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val des: TextView = itemView.findViewById(R.id.des)
    }

    fun getItemClickListener() = onItemClick

    /**
     * The stroke width from UiUtils doubles as the square size of all three folder icons.
     */
    private val iconSize = UiUtils.getStrokeWidth().toInt()
    private var iconClosed: Drawable = UiUtils.getTintedDrawable(
        R.drawable.ic_folder,
        R.color.color_text, iconSize, iconSize
    )
    private var iconOpen: Drawable = UiUtils.getTintedDrawable(
        R.drawable.ic_folder_open,
        R.color.color_text, iconSize,
        iconSize
    )
    private var iconChecked: Drawable = UiUtils.getTintedDrawable(
        R.drawable.ic_check,
        R.color.color_text,
        iconSize,
        iconSize
    )

    override fun onBindViewHolder(holder: ViewHolder, data: DownloadTask) {
        super.onBindViewHolder(holder, data)
        // The count in brackets is the number of items left: for 10 items with progress 3, the
        // title reads "Name (7)".
        holder.title.text = data.taskName + " (" + (data.items.size - data.progress) + ")"
        // Finished groups get the check icon at the end of the title and highlight colours. Other
        // groups get a folder icon at the start, open when paused and closed otherwise, with the
        // normal text colour.
        if (data.finished) {
            holder.title.setCompoundDrawables(null, null, iconChecked, null)
            holder.title.setTextColor(UiUtils.getColorWithAlpha(R.color.color_highlight))
            holder.des.setTextColor(UiUtils.getColorWithAlpha(R.color.color_highlight))
        } else {
            holder.title.setCompoundDrawables(
                if (data.paused) iconOpen else iconClosed,
                null, null, null
            )
            holder.title.setTextColor(UiUtils.getColorWithAlpha(R.color.color_text))
            holder.des.setTextColor(UiUtils.getColorWithAlpha(R.color.color_text))
        }
        // lastUpdateTime is turned into text relative to now.
        holder.des.text = RelativeTimeFormatter.INSTANCE.getRelativeTime(data.lastUpdateTime)
        val itemView = holder.itemView
        bindClicks(data, itemView, holder.title)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_directory, parent, false))
    }
}
