/*
 * Hosts the video playback page. On creation it attaches the shared VideoPlayerHolder to this
 * page's container, starts playback, and loads a HistoryViewPagerFragment whose entity clicks
 * switch what plays. The companion's playFile and playUrl write the url, backup, title, cover and
 * url mapper into the holder's video info, so that info is in place before prepareAndPlay runs.
 * Lifecycle callbacks are forwarded to the holder, and a volume observer is registered only while
 * the page is visible. Back either lets the holder consume it, or pops the page and arms the done
 * callback to fire once the page turns invisible.
 */
package com.lanmetec.downloader.fragments.video

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.AppContextHolder
import app.core.config.SettingsWrapper
import app.media.HeadsetListener
import app.media.VolumeChangeObserver
import app.media.TagLogger
import app.download.DownloadFilesKt
import app.video.actions.FileEntityTask
import app.video.actions.UrlInflateError
import app.video.VideoPlayerHolder
import com.lanmetec.downloader.fragments.BasicFileListFragment
import com.lanmetec.downloader.fragments.HistoryViewPagerFragment
import com.lanmetec.downloader.room.FileEntity
import com.lanmetec.video.R
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoActivity : BasicFileListFragment() {

    /**
     * Starts as the process-wide VideoPlayerHolder instance, so the companion's _instance and this
     * page write to the same holder unless this field is reassigned.
     */
    var mVideoHolder = VideoPlayerHolder.Companion.instance

    /**
     * Runs when the page becomes invisible. Back handling sets it, and each visible change clears
     * it, so it fires only for an invisibility that follows a back press.
     */
    var mExeAfterPop: () -> Unit = {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSwipeBackEnable(true)

        SettingsWrapper.settings.lockScreen = false
        val vc = mVideoHolder
        vc.attachToContainer(this, view?.findViewById(R.id.d))
        vc.prepareAndPlay()

        val fragment = HistoryViewPagerFragment.getInstance()
        // The history list starts out knowing the url the holder is about to play.
        fragment.mCurrentPlayingFilePath = vc.getUrl()
        fragment.mL.logVerbose { "Companion = mFilePath ${fragment.mCurrentPlayingFilePath}" }
        fragment.mOnFileEntityClick = { file ->
            fragment.run {
                // Record the path, load the entity's info into the holder through playFile, then
                // restart playback; prepareAndPlay comes after playFile so it picks up the new
                // url.
                mCurrentPlayingFilePath = DownloadFilesKt.getEntityPath(file)
                playFile(file, false)
                mVideoHolder.prepareAndPlay()
            }
        }
        loadRootFragment(R.id.c, fragment)
    }

    override fun onBackPressedSupport(): Boolean {
        // The holder gets the first chance at back; if it consumes the press, the page stays.
        val r = mVideoHolder.onBackPressedSupport()
        if (r) return true
        pop()
        // mOnDone runs once and is then replaced by a no-op, so a later invisibility does not
        // repeat it.
        mExeAfterPop = {
            mOnDone()
            mOnDone = {}
        }
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val vc = mVideoHolder
        vc.onConfigurationChanged(newConfig)
        mL.logVerbose {
            val isLand = vc.isLandscape()
            "onConfigurationChanged isLand=$isLand"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.a, container, false)
        initView(view)
        return attachToSwipeBack(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoHolder.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mVideoHolder.onPause()
        mL.logVerbose { "onPause isPlay = $isPlay isPause = $isPause" }
    }

    override fun onResume() {
        super.onResume()
        mVideoHolder.onResume()
        mL.logVerbose { "video show banner" }
        // The volume may have changed while the page was paused, so the icon state is refreshed on
        // return.
        updateVolumeIcon()
    }
    private var isPause: Boolean = false
    private var isPlay : Boolean = false

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override fun onSupportVisibleChange(isVisible: Boolean) {
        super.onSupportVisibleChange(isVisible)
        // The volume receiver is registered while the page is visible and unregistered when it is
        // hidden.
        register(isVisible)
        if (isVisible) {
            mExeAfterPop = {}
        } else {
            mExeAfterPop()
        }
    }

    companion object {
        /**
         * playUrl reaches the player holder through this companion-held instance rather than
         * through the page on screen.
         */
        private var _instance = VideoActivity()
        private var mUrlRedirect: (String) -> String = { it }
        private var mOnDone: () -> Unit = {}
        private var mL = TagLogger("PageVideo")
        /** The music volume, watched while the page shows. */
        private val mVolume by lazy { VolumeChangeObserver(AppContextHolder.getContext()) }

        fun playFile(f: FileEntity, isMusic: Boolean) {
            // The entity task runs on GlobalScope, not tied to this page's lifecycle, while the
            // playback info is set right away.
            GlobalScope.launch { FileEntityTask(f).run() }
            playUrl(DownloadFilesKt.getEntityPath(f), f.url, f.title, "", isMusic)
        }

        fun setOnDone(run: () -> Unit) {
            mOnDone = run
        }

        fun playUrl(url: String?, backup: String?, title: String?, coverUrl: String?, isMusic: Boolean) {
            // a local file path is turned into a file uri
            val uri = (url ?: "").let {
                try {
                    val f = File(it)
                    if (f.exists()) Uri.fromFile(f).toString() else it
                } catch (e: Exception) {
                    logger.logVerbose(UrlInflateError(e))
                    it
                }
            }
            logger.putString("view", "url=$uri uri:$uri backup=$backup")
            _instance.mVideoHolder.getVideoInfo().run {
                this.url = uri
                // Null optional fields become empty strings before they reach the holder.
                this.backupUrl = backup ?: ""
                this.title = title ?: ""
                this.coverUrl = coverUrl ?: ""
                // The redirect held in the companion maps urls for the holder; it defaults to
                // identity.
                urlMapper = urlRedirect
            }
        }

        val logger: TagLogger
            get() = mL

        val urlRedirect: (String) -> String
            get() = mUrlRedirect
    }

    fun register(isVisible: Boolean) {
        val view = mVolume
        if (isVisible) {
            // A fresh listener is set on each visible call. Headset changes are ignored, and only
            // volume changes refresh the icon.
            view.setVolumeChangeListener(object : HeadsetListener {
                override fun onVolumeChanged(currentVolume: Int) = updateVolumeIcon()
                override fun onHeadsetPlugged(plugged: Boolean) {}
            })
            view.registerReceiver()
        } else {
            view.unregisterReceiver()
        }
    }

    fun updateVolumeIcon() {
        // The sound shows as on while the music volume is above 0.
        VideoPlayerHolder.Companion.instance.setLockFullscreen(mVolume.currentVolume > 0)
    }
}
