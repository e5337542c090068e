// Stand-in for GSYVideoPlayer's Exo2PlayerManager (tv.danmaku.ijk.media.exo2, not served): plays
// through Android's MediaPlayer instead of ExoPlayer.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
    private MediaPlayer mMediaPlayer;

    @Override
    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, String url, MediaPlayer.OnPreparedListener prepared,
                                MediaPlayer.OnErrorListener error, MediaPlayer.OnCompletionListener completion) {
        release();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(prepared);
        mMediaPlayer.setOnErrorListener(error);
        mMediaPlayer.setOnCompletionListener(completion);
        try {
            mMediaPlayer.setDataSource(context, Uri.parse(url));
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            error.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void showDisplay(Surface surface) {
        if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
    }

    @Override
    public void start() {
        if (mMediaPlayer != null) mMediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) mMediaPlayer.pause();
    }

    @Override
    public void release() {
        if (mMediaPlayer != null) mMediaPlayer.release();
        mMediaPlayer = null;
    }
}
