package pix.host.app.shared.ui.nav.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import app.config.AppContextHolder
import com.lanmetec.downloader.fragments.video.VideoActivity
import com.lanmetec.downloader.parser.ExitFragment
import com.lanmetec.downloader.parser.FeedBackFragment
import lib.ace.port.nhub.video.downloader.x.DownloadingFragment
import lib.ace.port.nhub.video.downloader.x.GuideFragment
import lib.ace.port.nhub.video.downloader.x.HistoryFragment
import lib.ace.port.nhub.video.downloader.x.HomePageFragment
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
    private val mBrowser by lazy { PixBrowserFragment() }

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

    /** The browser page; its parser knows the page last shown. */
    fun browserFragment() = mBrowser

    fun videoFragment() = VideoActivity()

    fun historyFragment() = HistoryFragment()

    fun guideFragment() = GuideFragment()
}
