package app.video

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine launched by VideoPlayerHolder.startPlayback: VideoPlayCoroutine for one URL.
 */
class StartPlaybackTask(private val holder: VideoPlayerHolder, private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VideoPlayCoroutine(holder, url).run()
    }
}
