/*
 * Creates a looping MediaPlayer from a raw resource, stores it on the service, then asks the
 * service to start playing it.
 */
package app.download.service

import android.media.MediaPlayer
import com.lanmetec.common.R

internal class MusicPlayerCoroutine(private val service: BaseDownloadService) {
    fun run() {
        val player = MediaPlayer.create(service.applicationContext, R.raw.b)
        player.isLooping = true
        service.mediaPlayer = player
        BaseDownloadService.startPlaybackOn(service)
    }
}
