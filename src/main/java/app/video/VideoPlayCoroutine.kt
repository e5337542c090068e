/*
 * Maps the URL through the video info's mapper and stores the result as the playing URL. Then it
 * logs the redirect and sets up the player on the main dispatcher.
 */
package app.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPlayCoroutine(
    private val holder: VideoPlayerHolder,
    private val url: String
) {
    suspend fun run() {
        val infoFetcher = holder.videoInfo
        infoFetcher.setPlayingUrl(holder.videoInfo.getUrlMapper().invoke(url))
        VideoPlayerHolder.logger.logVerbose(RedirectLog(url, holder))
        val dispatcher = Dispatchers.Main
        // Only player setup switches to Main, and only after the playing URL is set.
        withContext(dispatcher) {
            holder.setupPlayerLater()
        }
    }
}
