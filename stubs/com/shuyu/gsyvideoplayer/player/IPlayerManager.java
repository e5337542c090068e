// Stand-in for GSYVideoPlayer's IPlayerManager (com.shuyu.gsyvideoplayer, not served): the engine
// a player drives.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

public interface IPlayerManager {
    MediaPlayer getMediaPlayer();

    /** Opens {@code url} and prepares it in the background; the listeners get the outcome. */
    void initVideoPlayer(Context context, String url, MediaPlayer.OnPreparedListener prepared,
                         MediaPlayer.OnErrorListener error, MediaPlayer.OnCompletionListener completion);

    void showDisplay(Surface surface);

    void start();

    void pause();

    void release();
}
