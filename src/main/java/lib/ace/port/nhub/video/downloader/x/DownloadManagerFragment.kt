/*
 * Lists the children of one storage item given through inflate, under a header showing its name,
 * size and path. While attached, it makes any popped page of this family refresh this list. While
 * visible, it reloads on task updates and preloads native ads.
 */
package lib.ace.port.nhub.video.downloader.x

import android.content.Context
import android.text.Html
import android.widget.TextView
import app.ad.AdConfigManager
import app.download.task.TaskManager
import app.media.StorageItem
import app.media.UiUtils
import com.lanmetec.downloader.fragments.video.VideoActivity
import com.lanmetec.downloader.room.FileEntity
import me.yokeyword.fragmentation.SupportFragment

open class DownloadManagerFragment : PopDVDFragment() {

    /**
     * The placeId passed in is ignored; the video-list place is always used and true always
     * returned.
     */
    override fun hasBanner(placeId: String):Boolean {
        super.hasBanner("PLACE_VIDEO_LIST")
        return true
    }

    override fun getTitle(): String = ""

    override fun hasBack(): Boolean = true

    var mSdCardInfo: StorageItem? = null

    /**
     * Call before data loads: old rows are dropped so loadAllBlock refills from this item.
     */
    fun inflate(sdCardInfo: StorageItem) {
        mSdCardInfo = sdCardInfo
        mDatas.clear()
    }


    override fun viewPlayer(fileEntity: FileEntity, fragment: SupportFragment, autoPlay: Boolean) {
        super.viewPlayer(fileEntity, fragment, autoPlay)
        VideoActivity.setOnDone {

        }
    }

    override fun viewPlayer(name: String?, path: String?, source: String?, subPath: String?, justPlay: Boolean, fragment: SupportFragment) {
        super.viewPlayer(name, path, source, subPath, justPlay, fragment)
        // Once the player reports done, the banner is shown again.
        VideoActivity.setOnDone {
            showBanner()

        }
    }

    override fun initOnActivityCreate() {
        super.initOnActivityCreate()
        // view!! throws if this runs before the view exists; a missing text view is skipped.
        view!!.findViewById<TextView>(R.id.j)?.run {
            // -1 is MATCH_PARENT, so the header spans the row.
            layoutParams?.width = -1

            setPadding(UiUtils.getMarginSmall().toInt(), 6, 6, 6)
            text = Html.fromHtml("<small><small>${UiUtils.getString2(com.lanmetec.downloader.R.string.g)}:${mSdCardInfo?.name} <small>(${mSdCardInfo?.sizeText})</small><br><small>${mSdCardInfo?.path}</small></small></small>")
        }
    }


    override suspend fun loadAllBlock(): ArrayList<Any> = ArrayList<Any>().apply {
        // With no storage item set, the list loads empty.
        addAll(mSdCardInfo?.children ?: ArrayList())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any page of this family that is popped while this one is attached triggers a reload
        // here; onDetach swaps in a no-op.
        BaseDVDFragment.onPop = {
            refreshData()
        }
    }

    override fun onDetach() {
        super.onDetach()
        BaseDVDFragment.onPop = {

        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Task updates reload the list only while it is shown and clear it otherwise.
        TaskManager.instance.bindRefresh(mAdapter) {
            if (isSupportVisible) {
                refreshData()
            } else {
                clearList()
            }
        }
        changeWrap(false, true)
        AdConfigManager.INSTANCE.preloadNatives(true)
    }

    override fun onSupportVisibleChange(isSupportVisible: Boolean) {
        super.onSupportVisibleChange(isSupportVisible)
    }


}
