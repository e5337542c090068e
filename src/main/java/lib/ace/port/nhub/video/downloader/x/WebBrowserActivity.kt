/*
 * Activity that hosts the in-app browser fragment, opens the URL edit page from the parser's URL
 * input, and forwards each lifecycle step to the ad manager. onCreate and onResume may hand off to
 * the main page first and then stop. Otherwise onCreate loads the browser with the intent's URL
 * and, in the fragment's activity-created callback, wires the home button, progress bar and edit
 * page. Back presses can show a full-screen ad before finishing, and each stop turns ads off in
 * the app config.
 */
package lib.ace.port.nhub.video.downloader.x

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import app.ad.AdConfigManager
import ads.loader.AdManager
import ads.loader.AdModule
import app.ad.guard.AdSwitches
import app.config.AppContextHolder
import app.media.UiUtils
import app.download.DownloaderDelegate
import app.download.task.FileDownloadTaskMgr
import ad.analysis.tools.TrackingManager
import com.lanmetec.downloader.fragments.BaseSwipeBackFragment
import com.lanmetec.downloader.parser.EditFragment
import com.lanmetec.downloader.ui.MulitProgressBar
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportActivity
import main.shell.home.page.nav.route.core.BrowserResumeAction
import main.shell.home.page.nav.route.core.EditDoneAction
import pix.host.app.shared.ui.nav.core.PageNavigator

class WebBrowserActivity : SupportActivity() {

    val ad: AdManager by AdModule.INSTANCE.provideConfig()

    /**
     * Both fragments are created once, on first access, and then reused.
     */
    val mWeb by lazy(BrowserFragmentFactory)
    val mEdit by lazy(EditFragmentFactory)

    fun initEdit() {
        // Each URL-input tap opens the same edit fragment over the browser, refills its default
        // URL with the current page and sets its done action.
        mWeb.mParser.getParserView().mShowUrlInput = {
            BaseSwipeBackFragment.startFragmentSafely(mWeb, mEdit.apply {
                if (this is EditFragment) {
                    mDefaultUrl = mWeb.mParser.getCurrentUrl()
                    onDone = EditDoneAction(this@WebBrowserActivity)
                }
            })
        }
    }

    override fun onBackPressedSupport() {
        if (AdSwitches.instance.isAdEligible()) {
            // The activity finishes from the ad's callback rather than through the default back
            // handling.
            AdConfigManager.INSTANCE.showFullAd("PLACE_BLACK", 10) {
                finish()
            }
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this returns true, onCreate stops before the layout, ads or fragments are set up.
        if (PageNavigator.openMainFirst(this)) return
        setContentView(R.layout.activity_web_browser)
        ad.onCreate(this)

        val b = ImmersionBar.with(this@WebBrowserActivity)
        // This gives light status bar text, and init applies the settings.
        b.statusBarDarkFont(false); b.init()
        loadRootFragment(R.id.browser_container, mWeb)
        mWeb.apply {
            // Without intent data, the initial URL is an empty string.
            initUrl(intent?.dataString ?: "")
            // The views below are looked up inside this callback rather than directly in onCreate.
            setMOnActivityCreated {
                mParser.getParserView().findViewById<ImageView>(R.id.btn_home).apply {
                    setOnClickListener{
                        // The home button loads a fixed start page.
                        mWeb.loadUrl("https://www.google.com")
                    }
                    setImageDrawable(UiUtils.getPrimaryIcon(R.drawable.ic_home))
                }

                view?.findViewById<MulitProgressBar>(R.id.progress_bar)?.apply {
                    mGap = 0
                    mBlockColor = com.lanmetec.common.R.color.progress_block
                    mBlockBG = com.lanmetec.common.R.color.progress_block_bg
                }

                initEdit()
            }
        }

        TrackingManager.reportHome()

        DownloaderDelegate.attachJsWebView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ad.onDestroy(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reuses this activity: its URL, if any, is loaded in the browser page.
        intent?.dataString?.let { mWeb.loadUrl(it) }
    }

    override fun onPause() {
        super.onPause()
        ad.onPause(this)
    }

    override fun onRestart() {
        super.onRestart()
        ad.onRestart(this)
    }

    override fun onResume() {
        super.onResume()
        ad.onResume(this)
        // Shown again after the main activity ended (Exit), it behaves as one opened while the app is closed.
        if (PageNavigator.openMainFirst(this)) return
        // The browser is registered with the navigator on every resume that is not handed off.
        PageNavigator.attachBrowser(mWeb)
        // Check the download tasks in the background, then continue on the main thread
        if (AdSwitches.instance.isAdEligible()) GlobalScope.launch { FileDownloadTaskMgr.checkAndRestart(); withContext(Dispatchers.Main) { BrowserResumeAction.run(this@WebBrowserActivity) } }
    }

    override fun onStart() {
        super.onStart()
        ad.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        ad.onStop(this)
        AppContextHolder.getConfig().setAdEnabled(false)
    }
}
