/*
 * Lists cached music files as rows showing the file name, the formatted size and a relative
 * modification time. The holder sets the shared music placeholder as the cover once at creation,
 * since no bind changes it, and prepares the menu button icon. Each bind reads the file's metadata
 * from disk and registers the row, the menu button and the title for clicks.
 */
package com.lanmetec.project.vd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.RelativeTimeFormatter
import app.media.StringUtils
import app.media.UiUtils
import app.media.binding.CachedFile
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R

class MusicViewBinder(private val itemClick: (ItemClickAdapter<CachedFile, MusicViewBinder.ViewHolder>, CachedFile, View, Int, Boolean) -> Unit) :
    ItemClickAdapter<CachedFile, MusicViewBinder.ViewHolder>(itemClick) {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val des: TextView = itemView.findViewById(R.id.des)
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val time: TextView = itemView.findViewById(R.id.time)
        val menu: View = UiUtils.bindLargeIcon(itemView.findViewById(R.id.btn_menu), R.drawable.ic_menu)
        val duration: TextView = itemView.findViewById(R.id.duration)

        init {
            // tinted placeholder shown as the cover of every music entry
            cover.setImageDrawable(UiUtils.getTintedDrawable(R.drawable.ic_music, R.color.icon_tint))
        }

    }

    fun getItemClickListener() = itemClick

    override fun onBindViewHolder(holder: ViewHolder, item: CachedFile) {
        holder.title.text = item.file.name
        // File.length() returns 0 for a missing file, so a deleted file is formatted from 0 rather
        // than throwing.
        holder.des.text = StringUtils.INSTANCE.formatFileSize(item.file.length())
        val time = RelativeTimeFormatter.INSTANCE.getRelativeTime(item.file.lastModified())
        // An empty relative-time string hides the time view instead of leaving a blank gap.
        holder.time.visibility = if (time.isNotEmpty()) View.VISIBLE else View.GONE
        holder.time.text = time

        bindClicks(item, holder.itemView, holder.menu, holder.title)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_music, parent, false))
    }

}
