/*
 * Wraps the music-stream volume of AudioManager and registers a HeadsetVolumeReceiver for
 * volume-change and headset-plug broadcasts. The registered flag guards both registerReceiver and
 * unregisterReceiver. Unregistering clears listener, so it must be set again through
 * setVolumeChangeListener after the next registration.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class VolumeChangeObserver(mContext: Context) {

    /** 监听操作 */
    var listener: HeadsetListener? = null
        private set

    //上下文
    private var context: Context? = null
    var worker: TagLogger = TagLogger("VolumeChangeObserver")
        private set
    /**
     * Defaults to IndexSelectionHandler.instance, which must therefore be usable as an (Int) ->
     * Unit function.
     */
    var volumeCallback: (volume: Int) -> Unit = IndexSelectionHandler.instance
        private set

    companion object {
        //要接收的广播
        var volumeChangedAction = "android.media.VOLUME_CHANGED_ACTION"
    }

    //取得音量管理者
    private var audioManager: AudioManager? = null

    //取得目前的音量
    val currentVolume: Int
        get() {
            // Returns -1 when there is no audio manager.
            return audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
        }

    //设置当前的音量
    fun setVolume(index: Int) {
        // Passing 0 as the flags sets the volume without showing the system volume UI.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0)
    }

    fun setVolumeChangeListener(volumeChangeListener: HeadsetListener) {
        listener = volumeChangeListener
    }

    var receiver: HeadsetVolumeReceiver? = null
        private set
    var registered = false
        private set

    init {
        worker.logVerbose { "VolumeChangeObserver init" }
        context = mContext
        // The service comes from the application context, while broadcasts are registered on the
        // context passed in.
        audioManager = mContext.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun registerReceiver() {
        if (!registered) {
            registered = true
            //注册广播
            receiver = HeadsetVolumeReceiver(this)
            val filter = IntentFilter()
            filter.addAction(volumeChangedAction)
            filter.addAction(Intent.ACTION_HEADSET_PLUG)
            context?.apply {
                registerReceiver(receiver, filter)
                worker.logVerbose { "registerReceiver:$filter" }
            }
        }
    }

    fun unregisterReceiver() {
        worker.logVerbose { "unregisterReceiver:$this" }
        // If unregistering throws, the exception is printed and both registered and listener stay
        // unchanged.
        if (registered) {
            try {
                context?.unregisterReceiver(receiver)
                listener = null
                registered = false
                worker.logVerbose { "unregisterReceiver" }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
