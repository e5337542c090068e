package pix.host.app.shared.ui.nav.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import app.config.AppContextHolder
import app.download.DownloaderDelegate
import com.lanmetec.downloader.fragments.video.VideoActivity
import com.lanmetec.downloader.parser.ExitFragment
import com.lanmetec.downloader.parser.FeedBackFragment
import lib.ace.port.nhub.video.downloader.x.DownloadingFragment
import lib.ace.port.nhub.video.downloader.x.GuideFragment
import lib.ace.port.nhub.video.downloader.x.HistoryFragment
import lib.ace.port.nhub.video.downloader.x.HomePageFragment
import lib.ace.port.nhub.video.downloader.x.PixActivity
import lib.ace.port.nhub.video.downloader.x.PixBrowserFragment
import lib.ace.port.nhub.video.downloader.x.PixEditFragment
import lib.ace.port.nhub.video.downloader.x.WebBrowserActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * The pages of the main page (PixMainFragment): its container shows one base page (the home grid
 * first); other pages are started over it; the browser is WebBrowserActivity.
 */
object PageNavigator {
    private var mHost: SupportFragment? = null
    private var mCurrent: SupportFragment? = null
    private var mBrowser = java.lang.ref.WeakReference<PixBrowserFragment>(null)

    /** The main page whose container holds the pages. */
    fun attach(host: SupportFragment) {
        mHost = host
    }

    fun rootFragment(): SupportFragment = HomePageFragment().also { mCurrent = it }

    /** The base page shown in the main container. */
    fun current(): SupportFragment? = mCurrent

    /**
     * Closes the pages started over the base page; another page is then started over it, so back returns to the base page.
     * The base page itself with no page over it (back on the home page, PixMainFragment) asks to exit the app.
     */
    fun navigate(page: SupportFragment?) {
        val host = mHost ?: return
        if (page == null || !host.isAdded) return
        val fm = host.childFragmentManager
        if (fm.backStackEntryCount > 0) fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        else if (page === mCurrent) start(ExitFragment())
        if (page !== mCurrent) start(page)
    }

    /** Opens a page over the pages of the main container. */
    fun start(page: SupportFragment) {
        mCurrent?.takeIf { it.isAdded }?.start(page)
    }

    /** Asked from the browser (another activity) while it is in front: the main activity comes to the front. */
    fun toFront() {
        if (mBrowser.get()?.isResumed == true) mHost?.activity?.let { it.startActivity(Intent(it, it.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) }
    }

    /**
     * A browser opened while the main activity is not running (a link while the app is closed) gets
     * the same navigation as one opened from the app: the main activity is created first with the
     * link, which it opens in a browser (LastHistoryCallback), and this browser closes. True if so.
     */
    fun openMainFirst(browser: Activity): Boolean {
        val main = DownloaderDelegate.currentActivity
        if (main != null && !main.isFinishing && !main.isDestroyed) return false
        browser.startActivity(Intent(browser, PixActivity::class.java).setData(browser.intent?.data))
        browser.finish()
        return true
    }

    /** Opens the browser at url (none: the browser's own choice). */
    fun openUrl(url: String?) {
        val context: Context = mHost?.activity ?: AppContextHolder.getContext()
        val intent = Intent(context, WebBrowserActivity::class.java)
        if (!url.isNullOrEmpty()) intent.action = Intent.ACTION_VIEW
        if (!url.isNullOrEmpty()) intent.data = Uri.parse(url)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun downloadsFragment() = DownloadingFragment()

    fun feedBackFragment() = FeedBackFragment()

    fun editFragment(): SupportFragment = PixEditFragment()

    /** The browser page shown last (none yet: a blank one); its parser knows the page the user is on. */
    fun browserFragment() = mBrowser.get() ?: PixBrowserFragment()

    /** The browser page that came to the front. */
    fun attachBrowser(page: PixBrowserFragment) {
        mBrowser = java.lang.ref.WeakReference(page)
    }

    fun videoFragment() = VideoActivity()

    fun historyFragment() = HistoryFragment()

    fun guideFragment() = GuideFragment()
}
