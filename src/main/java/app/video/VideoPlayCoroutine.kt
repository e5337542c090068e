package app.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPlayCoroutine(
    private val holder: VideoHolder,
    private val url: String
) {
    suspend fun run() {
        val infoFetcher = holder.videoInfo
        infoFetcher.updateUrl(holder.videoInfo.urlConverter().invoke(url) as String)
        VideoHolder.logger.log(RedirectLog(url, holder))
        val dispatcher = Dispatchers.Main
        // Player setup runs on the main thread. The URL conversion above runs on the caller's
        // dispatcher.
        withContext(dispatcher) {
            holder.setupPlayerLater()
        }
    }
}
