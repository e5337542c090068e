package main.shell.home.page.nav.route.core

import app.media.StorageItem
import lib.ace.port.nhub.video.downloader.x.DownloadManagerFragment
import pix.host.app.shared.ui.nav.core.PageNavigator

/**
 * Run once storage permission is granted for a folder tab: that storage's folder page opens.
 */
class FolderGrantAction(private val storage: StorageItem) : () -> Unit {
    override fun invoke() {
        PageNavigator.start(DownloadManagerFragment().apply { inflate(storage) })
    }
}
