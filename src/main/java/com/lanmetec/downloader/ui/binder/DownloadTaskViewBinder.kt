/*
 * Binds okdownload DownloadTask objects into item_download_task rows. Each bind looks up the
 * task's record, refreshes it, and feeds its progress, state icon, speed, title and cover into the
 * holder. It then attaches clicks to the title, pause, link, delete and cover views. The delete
 * and link icons are tinted once, when a holder is built, through the companion's bindIcon and its
 * shared defaultColor.
 */
package com.lanmetec.downloader.ui.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadFilesKt
import app.media.UiUtils
import app.parser.coroutines.WebParserUtil
import app.ui.adapter.DownloadTaskLog
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R
import com.lanmetec.downloader.ui.MulitProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil

class DownloadTaskViewBinder(onItemClick: (adapter: ItemClickAdapter<DownloadTask, ViewHolder>, item: DownloadTask, v: View, position: Int, longPressed: Boolean) -> Unit) :
    ItemClickAdapter<DownloadTask, DownloadTaskViewBinder.ViewHolder>(
        onItemClick
    ) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val status: TextView = itemView.findViewById(R.id.status)
        val progress: TextView = itemView.findViewById(R.id.progress)
        val mulitProgress: MulitProgressBar = itemView.findViewById(R.id.mulitProgress)
        val pause: ImageView = itemView.findViewById(R.id.btn_pause)
        val reparse: TextView = itemView.findViewById(R.id.txt_reparse)
        val playIcon: ImageView = itemView.findViewById(R.id.play_icon)
        /**
         * bindIcon runs in the holder's initializer, so these two icons are set once per holder
         * and not on each bind.
         */
        val delete: ImageView = bindIcon(itemView.findViewById(R.id.btn_delete), R.drawable.ic_delete)
        val link: ImageView = bindIcon(itemView.findViewById(R.id.btn_link), R.drawable.ic_link)
    }

    fun getItemClickListener() = onItemClick

    companion object {
        /**
         * Shared by all binders of this type. Changing it affects icons tinted afterwards, not
         * icons already set.
         */
        @JvmStatic
        var defaultColor = com.lanmetec.common.R.color.color_default

        // Shows the tinted icon on the given view and returns it as an ImageView.
        fun bindIcon(view: View, iconRes: Int): ImageView {
            // The cast throws ClassCastException if the view is not an ImageView.
            val icon = view as ImageView
            icon.setImageDrawable(UiUtils.getTintedDrawable(iconRes, defaultColor))
            return icon
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, data: DownloadTask) {
        super.onBindViewHolder(holder, data)
        // With no record, the block below is skipped and only the clicks are bound.
        val taskRecord = DownloadFilesKt.getTaskRecord(data)
        taskRecord?.let { record ->
            binder.logVerbose(DownloadTaskLog(data))
            // The record is refreshed first, so the values read below come from its current state.
            record.refresh()
            record.updateProgress(holder.mulitProgress)
            // The reparse label shows only while the parser has an active task and this record is
            // checked.
            holder.reparse.visibility = if (WebParserUtil.instance.isTaskActive()
                && record.isChecked
            ) View.VISIBLE else View.GONE
            holder.reparse.text = WebParserUtil.instance.getTaskState(data)
            bindIcon(holder.pause, record.getStateIconRes())
            holder.progress.text = record.getProgressText()
            val speedText = record.getSpeedText()
            // A pending task shows the pending text in place of its speed.
            holder.status.text =
                if (record.status2 == StatusUtil.Status.PENDING) UiUtils.getString2(R.string.status_pending) else speedText
            holder.title.text = record.fileEntity?.title
            // Entries whose name contains "file_size_" get no preview
            val hide = (data.filename ?: "").contains("file_size_")
            holder.playIcon.visibility = if (hide) View.GONE else View.VISIBLE
            holder.playIcon.setImageDrawable(
                app.media.UiUtils.getTintedDrawable(
                    com.lanmetec.common.R.drawable.ic_play,
                    R.color.color_play_icon
                )
            )
            // With a null cover the image is left as it is. A blank cover or a hidden preview
            // clears it.
            record.fileEntity?.cover?.let {
                if (it.isNotBlank() && !hide) {
                    val options = RequestOptions().centerCrop()
                    Glide.with(holder.itemView.context).load(it).apply(options).into(holder.cover)
                } else {
                    holder.cover.setImageDrawable(null)
                }
            }
        }
        bindClicks(data, holder.title, holder.pause, holder.link, holder.delete, holder.cover)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_download_task, parent, false))
    }
}
