package main.shell.home.page.nav.route.core

import lib.ace.port.nhub.video.downloader.x.WebBrowserActivity

/**
 * The URL editor's done callback in the browser: the page typed is loaded in the browser page.
 */
class EditDoneAction(private val activity: WebBrowserActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.mWeb.loadUrl(url)
    }
}
