/*
 * Binds downloaded-file rows in a list. The view holder sizes and decorates the cover once, when a
 * row is created. Each bind then fills the title, size, duration, extension, relative time and
 * cover image from a FileEntity. Cover sizing reads the shared imageRatio and the grid row height
 * from AppState, so a change to either reaches only holders created afterwards. Rows whose
 * directory lies under the configured download directory get the folder icon beside the title, and
 * clicks go through the base adapter's bindClicks with the row, menu, title and edit views.
 */
package com.lanmetec.downloader.ui.binder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppContextHolder
import app.media.AppState
import app.media.RelativeTimeFormatter
import app.media.StringUtils
import app.media.UiUtils
import app.media.UrlUtils
import app.download.DownloadFilesKt
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R
import com.lanmetec.downloader.room.FileEntity
import com.bumptech.glide.Glide
import com.vincent.filepicker.Util

open class FileViewBinder(
    onItemClick: (ItemClickAdapter<FileEntity, FileViewBinder.ViewHolder>, FileEntity, View, Int, Boolean) -> Unit
) : ItemClickAdapter<FileEntity, FileViewBinder.ViewHolder>(onItemClick) {

    /**
     * Inner so that its init can call the binder's open updateCoverSize; a subclass override of
     * that method therefore also applies here.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val duration: TextView = itemView.findViewById(R.id.duration)
        val cover: ImageView
        val play: Int
        val coverWrap: Any
        val des: TextView = itemView.findViewById(R.id.des)
        val time: TextView = itemView.findViewById(R.id.time)
        val menu: View

        init {
            cover = itemView.findViewById(R.id.cover)

            updateCoverSize(cover)

            // Any exception while tinting the play icon is swallowed, so a layout without a usable
            // play view still yields a holder.
            try {
                val playIcon = itemView.findViewById<View>(R.id.play)
                if (playIcon is ImageView) {
                    val icon = UiUtils.getPrimaryIcon(R.drawable.ic_play)
                    playIcon.setImageDrawable(icon)
                }
            } catch (ignored: Exception) {
            }

            play = 0
            val wrapper = itemView.findViewById<View>(R.id.cover_wrap)
            if (wrapper is ViewGroup) {
                // Vertical padding is half the large radius, truncated: a radius of 25 gives 12.
                val padding = (UiUtils.getRadiusLarge() / 2).toInt()
                // Horizontal padding is dropped in layout mode 3
                val sidePadding = if (AppState.pollInterval != 3) padding else 0
                wrapper.setPadding(sidePadding, padding, sidePadding, padding)
            }

            coverWrap = ""
            menu = UiUtils.bindSizedIcon(
                itemView.findViewById<View>(R.id.btn_menu),
                R.drawable.ic_menu,
                com.lanmetec.common.R.color.menu_tint
            )
        }
    }

    /**
     * Built once per binder and shared by every row that shows the folder icon.
     */
    private var folderIcon: Drawable = UiUtils.getTintedDrawable(
        R.drawable.ic_folder, R.color.folder_tint, UiUtils.getCornerRadius().toInt(), UiUtils.getCornerRadius().toInt()
    )

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_file, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FileEntity) {
        super.onBindViewHolder(holder, item)

        holder.itemView.tag = item.tag
        holder.title.text = item.filename

        val rootPath = AppContextHolder.getConfig().downloadDir
        // This is a prefix test of the directory plus a slash against the root path plus a slash.
        // With root /x/dl, the directories /x/dl, /x/dl/ and /x/dl/sub match; /x and an empty one do not.
        if (("${item.directory}/").startsWith("$rootPath/")) {
            // The folder icon goes in the end (right) slot; the else branch clears all slots so a
            // recycled row does not keep a previous item's icon.
            holder.title.setCompoundDrawables(null, null, folderIcon, null)
        } else {
            holder.title.setCompoundDrawables(null, null, null, null)
        }

        holder.des.text = StringUtils.INSTANCE.formatFileSize(item.length)

        // The duration text is set even when hidden; the view shows only for a positive duration.
        holder.duration.visibility = if (item.duration > 0) View.VISIBLE else View.GONE
        holder.duration.text = Util.getDurationString(item.duration)

        // The edit view is optional in the layout; when present it is always shown with the edit
        // icon.
        val edit: ImageView? = holder.itemView.findViewById(R.id.edit)
        edit?.let {
            it.visibility = View.VISIBLE
            UiUtils.bindTintedIcon(it, R.drawable.ic_edit)
        }

        val suffixView: TextView? = holder.itemView.findViewById(R.id.suffix)
        suffixView?.let {
            // The extension is everything after the first dot, set only when that dot is past
            // index 0: "clip.part.mp4" gives "part.mp4", while ".nomedia" or a name without a dot
            // leaves the text as it was.
            val dotIndex = item.filename.indexOf(".")
            if (dotIndex + 1 > 1) {
                it.text = item.filename.substring(dotIndex + 1)
            }
        }

        // The time row shows only for a positive timestamp whose formatted text is not empty.
        if (item.time > 0) {
            val relativeTime = RelativeTimeFormatter.INSTANCE.getRelativeTime(item.time)

            holder.time.visibility = if (relativeTime.isNotEmpty()) View.VISIBLE else View.GONE
            holder.time.text = relativeTime
        } else {
            holder.time.visibility = View.GONE
        }

        val cover = item.cover
        // A cover that is a URL is loaded directly; otherwise Glide loads the path that
        // getEntityPath returns for the file.
        if (UrlUtils.isUrl(cover)) {
            Glide.with(holder.itemView.context).load(cover).into(holder.cover)
        } else {
            val entityPath = DownloadFilesKt.getEntityPath(item).toString()
            Glide.with(holder.itemView.context).load(entityPath).into(holder.cover)
        }

        // When the layout has no edit view, the title stands in for it as the last click target.
        bindClicks(item, holder.itemView, holder.menu, holder.title, edit ?: holder.title)
    }

    /**
     * Exposes the click callback held by the base adapter; open so that subclasses may return
     * another.
     */
    open val itemClickListener: (ItemClickAdapter<FileEntity, FileViewBinder.ViewHolder>, FileEntity, View, Int, Boolean) -> Unit
        get() = onItemClick

    // Sizes the cover from the current grid cell size, keeping imageRatio
    open fun updateCoverSize(view: ImageView?) {
        // Layout mode 1 keeps the cover size set by the layout.
        if (AppState.pollInterval == 1) return

        view?.let { imageView ->
            val size = AppState.lazyHolder.gridRowHeight
            // The height is the row height times imageRatio, truncated: 300 and 1.5 give 450. Null
            // layout params skip the resize.
            imageView.layoutParams?.apply {
                width = size
                height = (size * imageRatio).toInt()
            }
        }
    }

    companion object {
        /**
         * Shared by all FileViewBinder instances; the default 1.0 gives a square cover.
         */
        var imageRatio: Float = 1.0f
    }
}
