/*
 * Opens a media file with the holder's extractor and walks each track, handing every audio track
 * to VideoMuxer.writeTrack. It then reports success, or the exception message, on the main thread.
 * The extractor is released on both the success and the failure path before the callback runs.
 */
package app.media

import android.media.MediaFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将视频中的音频轨道分离出来
 */
class DetachAudioCoroutine(
    private val extractorHolder: VideoMuxer,
    private val path: String,
    private val tag: String,
    private val onDetached: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend fun run() {
        try {
            extractorHolder.extractor.setDataSource(path)
            // Tracks are visited by index from 0 to trackCount - 1, so a file with two audio
            // tracks writes both.
            repeat(extractorHolder.extractor.trackCount) { index ->
                //获取格式
                val format = extractorHolder.extractor.getTrackFormat(index)
                //获取媒体类型音频或视频等
                var decodeOutputMime = format.getString(MediaFormat.KEY_MIME)
                println("视频中包含的媒体类型 mime=$decodeOutputMime $tag")
                decodeOutputMime?.apply {
                    // Matching is by substring, so any MIME type containing "audio", such as
                    // audio/mp4a-latm, qualifies.
                    if (decodeOutputMime.contains("audio")) {
                        extractorHolder.writeTrack(index, tag, format)
                    }
                }
            }
            extractorHolder.extractor.release()
            withContext(Dispatchers.Main) {
                onDetached()
            }
        } catch (e: Exception) {
            extractorHolder.extractor.release()
            withContext(Dispatchers.Main) {
                onError(e.message.toString())
            }
        }
    }
}
