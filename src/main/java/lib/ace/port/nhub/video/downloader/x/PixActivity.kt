/*
 * The host activity forwards each lifecycle callback to the AdManager. Pause, resume and stop also
 * go to the app timer, the app state and DownloaderDelegate. onCreate runs up.process before super
 * and loads MainFragmentLauncher into pix_root on a fresh start. It then passes mNativegation to
 * DownloaderDelegate.onAppCreate, whose first callback loads the last history entry and marks the
 * ad config ready. mNativegation implements DownloadController by opening pages through
 * PageNavigator.
 */
package lib.ace.port.nhub.video.downloader.x

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import ads.loader.AdManager
import ads.loader.AdModule
import app.config.AppContextHolder
import app.media.LogUtil
import app.media.PermissionHelper
import app.media.StoragePaths
import app.download.DownloadController
import app.download.DownloaderDelegate
import app.history.HistoryDatabaseHelper
import app.parser.coroutines.MediaItem
import app.ad.AdConfigManager
import com.android.unitmdf.UnityPlayerNative
import com.lanmetec.downloader.fragments.video.VideoActivity
import com.lanmetec.downloader.parser.EditFragment
import com.lanmetec.downloader.parser.TaskAddFragment
import com.lanmetec.downloader.room.FileEntity
import com.gyf.immersionbar.ImmersionBar
import hm.mod.update.up
import me.yokeyword.fragmentation.SupportActivity
import pix.host.app.shared.ui.nav.core.LastHistoryCallback
import pix.host.app.shared.ui.nav.core.PageNavigator

class PixActivity : SupportActivity() {
    val ad: AdManager by AdModule.INSTANCE.provideConfig()

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        ad.onBackPressed(this)
    }

    /**
     * Android calls this overload only for activities that persist across reboots. Otherwise the
     * one-argument onCreate below runs, and it also calls ad.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        ad.onCreate(this)
        PermissionHelper.logger.logError { "Activity onCreate " + PixActivity::class.java.simpleName }
    }

    override fun onDestroy() {
        super.onDestroy()
        ad.onDestroy(this)
        DownloaderDelegate.destroy(this)
    }

    override fun onPause() {
        super.onPause()

        ad.onPause(this)
        AppContextHolder.timer().pause()
        DownloaderDelegate.onPause()
    }

    /** The PIN screen's result goes to the PIN manager, which updates the PIN switch. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DownloaderDelegate.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRestart() {
        super.onRestart()
        ad.onRestart(this)
    }

    override fun onResume() {
        super.onResume()
        ad.onResume(this)
        AppContextHolder.timer().resume()
        DownloaderDelegate.onResume()
    }

    override fun onStart() {
        super.onStart()
        ad.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        ad.onStop(this)
        // Every stop marks the app as not in the foreground before DownloaderDelegate is told.
        AppContextHolder.appState().setForeground(false)
        DownloaderDelegate.onAppStop(this)
    }
    /**
     * Given to DownloaderDelegate.onAppCreate. Each method opens a PageNavigator page: refresh
     * opens downloads, renameFile opens feedback with the url, removeFile opens the url, and
     * setFileState opens the video page.
     */
    var mNativegation: DownloadController = object :
        DownloadController {
        override fun refresh() {
            PageNavigator.start(
                PageNavigator.downloadsFragment()
            )
        }

        override fun renameFile(url: String) {
            PageNavigator.feedBackFragment().apply {
                // mUrl is set before start, so the feedback fragment already holds the url when it
                // is created.
                mUrl = url
                PageNavigator.start(this)
            }
        }

        override fun removeFile(url: String) {
            PageNavigator.openUrl(url)
        }

        override fun clearAll() {
            PageNavigator.editFragment().apply {
                // Only an EditFragment gets the browser's current url as its default and an onDone
                // that opens the entered url. Any other result is started without them.
                if (this is EditFragment) {
                    mDefaultUrl = PageNavigator.browserFragment().mParser.currentUrl
                    onDone = {
                        PageNavigator.openUrl(it)
                    }
                }
                // Asked from the browser, the editor shows on this activity, brought to the front first.
                PageNavigator.toFront()
                PageNavigator.start(this)
            }
        }

        override fun showFiles(parserResult: ArrayList<MediaItem>) {
            // Asked from the browser, the result dialog shows on this activity, brought to the front first.
            PageNavigator.toFront()
            PageNavigator.start(TaskAddFragment().inflate(parserResult))
        }

        override fun moveFile(fileEntity: FileEntity, done: (Boolean, String) -> Unit) {
        }

        override fun setFileState(fileEntity: FileEntity, state: Boolean) {
            // The file and flag go to VideoActivity.playFile before the video page is opened.
            VideoActivity.playFile(fileEntity, state)
            PageNavigator.start(
                PageNavigator.videoFragment()
            )
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, and so before any saved fragment state is restored.
        up.process(this)
        super.onCreate(savedInstanceState)

        ad.onCreate(this)

        if (LogUtil.instance.isLogEnabled) {
            StoragePaths.instance.scanStorages(this)
            Thread { }.start()
        }

        setContentView(R.layout.activity_pix)
        // On recreation the fragment stack is restored from saved state, so the launcher is loaded
        // only on a fresh start.
        if (savedInstanceState == null) loadRootFragment(R.id.pix_root, MainFragmentLauncher())

        ImmersionBar.with(this).apply {
            fullScreen(false)
            init()
        }

        // The first lambda reads the last history entry through LastHistoryCallback and then marks
        // AdConfigManager ready. The second lambda does nothing.
        DownloaderDelegate.onAppCreate(this, mNativegation, {
            HistoryDatabaseHelper
                .getOrCreateInstance(this)
                .getLastHistory(LastHistoryCallback(this))
            AdConfigManager.INSTANCE.setReady(true)
        }, {
        })

        UnityPlayerNative.Init(this)
    }



}
