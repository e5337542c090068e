/*
 * Ignores the download task; installed as the download-start callback while the main page is
 * hidden.
 */
package lib.ace.port.nhub.video.downloader.x

import com.liulishuo.okdownload.DownloadTask

internal object EmptyEventHandler {
    internal fun onEvent(it: DownloadTask) {
    }
}
