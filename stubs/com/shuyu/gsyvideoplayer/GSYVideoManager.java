// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): the engine
// playing now, the mute setting applied to it, and the player shown full screen, so back can
// return it to its page.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager sInstance = new GSYVideoManager();
    static GSYBaseVideoPlayer sFullscreenPlayer;
    private IPlayerManager mPlayer;
    private boolean mNeedMute;

    public static GSYVideoManager instance() {
        return sInstance;
    }

    public IPlayerManager getPlayer() {
        return mPlayer;
    }

    /** The engine that plays now; the mute setting applies to it. */
    public void setPlayer(IPlayerManager player) {
        mPlayer = player;
        applyVolume();
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        applyVolume();
    }

    private void applyVolume() {
        MediaPlayer mp = mPlayer == null ? null : mPlayer.getMediaPlayer();
        if (mp != null) mp.setVolume(mNeedMute ? 0f : 1f, mNeedMute ? 0f : 1f);
    }

    public static void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        sFullscreenPlayer = player;
    }

    /** Leaves full screen if a player of this context shows it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = sFullscreenPlayer;
        if (player == null || player.getContext() != context) return false;
        player.onBackFullscreen();
        return true;
    }
}
