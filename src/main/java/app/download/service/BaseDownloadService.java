/*
 * Android service base that holds an optional MediaPlayer and starts, pauses, swaps and releases
 * it under the instance lock. onCreate logs and launches a MusicPlayerCoroutine for this service
 * on GlobalScope. onDestroy sets destroyed, then pauses, releases and clears the player; from then
 * on setMediaPlayer releases any player it is given. Lifecycle steps and playback results are
 * logged through downloadLog.
 */
package app.download.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import app.media.TagLogger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;

public abstract class BaseDownloadService extends Service {
    public final TagLogger downloadLog = new TagLogger("DownloadService");
    public MediaPlayer mediaPlayer;

    // Set once the service is destroyed; guarded by this.
    private boolean destroyed;

    // Static entry point that starts playback on the given service.
    public static final void startPlaybackOn(BaseDownloadService service) {
        service.startPlayback();
    }

    public final TagLogger getDownloadLog() {
        return this.downloadLog;
    }

    /**
     * Pauses only while the player reports that it is playing, so a repeat call just logs "pause
     * already"; with no player, nothing happens and nothing is logged.
     */
    public final synchronized void pausePlayback() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            String result = "pause already";
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                result = "pause done";
            }
            getDownloadLog().logVerbose(new PauseResultLog(result));
        }
    }

    public final synchronized void startPlayback() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            String result = "start already";
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                result = "start_done";
            }
            getDownloadLog().logVerbose(new StartResultLog(result));
        }
    }

    /**
     * Once the service is destroyed, a non-null player is released at once and not stored, so no
     * player is left held by a dead service; passing null still clears the field.
     */
    public final synchronized void setMediaPlayer(MediaPlayer mediaPlayer) {
        if (this.destroyed && mediaPlayer != null) {
            mediaPlayer.release();
            return;
        }
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public IBinder onBind(Intent intent) {
        this.downloadLog.logVerbose(OnBindLog.INSTANCE);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.downloadLog.logVerbose(OnCreateLog.INSTANCE);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> {
            new MusicPlayerCoroutine(this).run();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is paused, then released, and the reference is cleared.
        synchronized (this) {
            this.destroyed = true;
            // Java monitors are reentrant, so calling the synchronized pausePlayback while holding
            // this lock does not deadlock.
            pausePlayback();
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        }
        this.downloadLog.logVerbose(OnDestroyLog.INSTANCE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.downloadLog.logVerbose(new StartCommandLog(flags, startId));
        // 1 is START_STICKY, which lets the system recreate the service after killing it.
        return 1;
    }
}
