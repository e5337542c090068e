package app.parser.coroutines

import android.net.TrafficStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class VerifyVideoFetchTask(private val url: String, private val resultRef: Ref.ObjectRef<String>, private val verifyCallback: Ref.ObjectRef<(Pair<String, Long>) -> Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tags this thread's socket traffic so network statistics can attribute it.
        TrafficStats.setThreadStatsTag(10000)
        val typeAndSize: Pair<String, Long> = VideoSpider.INSTANCE.getVideoInfo(url, resultRef.element)
        val size = Ref.LongRef()
        size.element = typeAndSize.second
        val type = Ref.ObjectRef<String>()
        type.element = typeAndSize.first
        // A blank type is left blank.
        if (!type.element.isBlank()) {
            // For example "video/mp4" becomes "mp4", and "application/vnd.apple.mpegurl" becomes
            // "m3u8".
            if (type.element.contains("video", ignoreCase = true)) {
                type.element = type.element.replace("video/", "")
            } else if (type.element.contains("mpegurl", ignoreCase = true)) {
                type.element = "m3u8"
            } else {
                // Any other type is kept but prefixed, for example otherFileType +
                // "_application/pdf".
                type.element = VideoSpider.INSTANCE.otherFileType + "_" + type.element
            }
        }
        // cache and key are taken before switching to the main thread; the entry is stored afterwards
        val cache = VideoSpider.INSTANCE.sizeCache
        val key = resultRef.element
        val info = Pair(type.element, size.element)
        withContext(Dispatchers.Main) {
            VerifyVideoTask(verifyCallback, info).run()
            // Cached under the URL in resultRef, so a later lookup for it gets the same pair.
            // Stored on the main thread, which reads the cache, so tasks that finish together
            // never write the shared map at once.
            cache.put(key, info)
        }
        VideoSpider.INSTANCE.logger.logVerbose(HeadResultMessage(size, type, resultRef))
    }
}
