package main.shell.home.page.nav.route.core

import app.ad.AdConfigManager
import lib.ace.port.nhub.video.downloader.x.WebBrowserActivity

/**
 * Run on the main thread when the browser comes back and ads are eligible: the browser's
 * full-screen ad.
 */
object BrowserResumeAction {
    fun run(activity: WebBrowserActivity) {
        if (activity.isFinishing) return
        AdConfigManager.INSTANCE.showFullAd("PLACE_BLACK", 10) {}
    }
}
