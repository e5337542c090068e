/*
 * Shows running download tasks, then an info card, then completed downloads. The card holder is
 * built once and its view is rendered from the completed count at render time; tapping it stores a
 * feedback flag and opens the rating dialog. While visible, task updates, download starts and
 * player closes all reload the list. When hidden, the list is cleared.
 */
package lib.ace.port.nhub.video.downloader.x

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import app.ad.AdConfigManager
import app.download.DownloaderDelegate
import app.download.task.DownloadListener
import app.download.task.FileDownloadTaskMgr
import app.download.task.TaskManager
import app.media.LogUtil
import app.media.StringUtils
import app.media.UiUtils
import app.ui.adapter.LayoutRenderHolder
import com.lanmetec.downloader.fragments.video.VideoActivity
import com.lanmetec.downloader.room.FileEntity
import com.lanmetec.downloader.ui.binder.CustomViewBinder
import ui.page.shared.base.common.nav.tools.PageLogMessage
import me.yokeyword.fragmentation.SupportFragment

class DownloadingFragment : PopDVDFragment() {

    override fun getTitle(): String = UiUtils.getString2(R.string.b)

    /**
     * The placeId passed in is ignored and a fixed place is used.
     */
    override fun hasBanner(placeId: String):Boolean {
        super.hasBanner("PLACE_VIDEO_DOWNLOADING")
        return true
    }

    /**
     * Lazy, so every load adds this same holder instance rather than a new one.
     */
    val mCustomInfo by lazy {
        createCustomInfo()
        }

    fun createCustomInfo(): LayoutRenderHolder {
        return LayoutRenderHolder().apply {
            setLayoutRender(R.layout.e) {
                // Read at each render, so the card tracks finished downloads without being
                // rebuilt.
                val completedCount = FileDownloadTaskMgr.downloadedTasks.size
                it.findViewById<TextView>(R.id.n).text = UiUtils.getString2(com.lanmetec.downloader.R.string.r)

                if (completedCount == 0) {
                    it.findViewById<TextView>(R.id.k).text = UiUtils.getString2(R.string.c)
                } else {
                    // Every "1" in the template is replaced by the colored count, padded with
                    // spaces; with 3 done, each "1" becomes " 3 " in the highlight color.
                    it.findViewById<TextView>(R.id.k).text = Html.fromHtml(
                            UiUtils.getString2(com.lanmetec.downloader.R.string.c0).replace("1", " ${StringUtils.INSTANCE.wrapInColor("$completedCount", "#ff859e")} ") + "<br>" + UiUtils.getString2(
                                    R.string.c
                            )
                    )
                }

                LogUtil.instance.log(PageLogMessage.INSTANCE)
                Glide.with(it).load(R.drawable.c).into(it.findViewById<ImageView>(R.id.l))

                it.setOnClickListener {
                    mFL.putString("view_feed_back", "")
                    DownloaderDelegate.showRateDialog()
                }
            }
        }
    }

    override fun initOnActivityCreate() {
        super.initOnActivityCreate()
        viewBinderItemClickListener?.run {
            // The card type gets a binder only when a click listener is set.
            mAdapter.register(LayoutRenderHolder::class.java, CustomViewBinder(this))
        }

    }

    override suspend fun loadAllBlock() = ArrayList<Any>().also {
        // Running tasks are wrapped through the task manager, while completed entries are added as
        // they are.
        FileDownloadTaskMgr.downloadingTasks.forEach { task ->
            it.add(TaskManager.instance.getOrCreateTask(task))
        }

        FileDownloadTaskMgr.run {
            val completed = downloadedTasks
            // The card appears only when some task exists; 2 running and 0 done gives [task, task,
            // card].
            if (!completed.isEmpty() || !downloadingTasks.isEmpty()) {
                it.add(mCustomInfo)
            }
            it.addAll(completed)
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // A full-screen ad is requested on back only while downloads are still running, before
        // normal back handling.
        if (!FileDownloadTaskMgr.downloadingTasks.isEmpty()) {
            AdConfigManager.INSTANCE.showFullAd("PLACE_HOME", 10) {

            }
        }
        return super.onBackPressedSupport()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        clearList()
        AdConfigManager.INSTANCE.preloadNatives(true)
    }

    override fun onSupportVisible() {
        // Cleared before super so rows from the last visit are not shown while reloading.
        clearList()
        super.onSupportVisible()
        TaskManager.instance.bindRefresh(mAdapter) {
            refreshData()
        }
        // This page's own ad place is turned off while it is shown.
        AdConfigManager.INSTANCE.disablePlace("PLACE_VIDEO_DOWNLOADING")
        DownloadListener.setStartCallback {
            refreshData()
        }
    }

    override fun viewPlayer(fileEntity: FileEntity, fragment: SupportFragment, autoPlay: Boolean) {
        super.viewPlayer(fileEntity, fragment, autoPlay)
        VideoActivity.setOnDone {
            refreshData()
        }
    }

}
