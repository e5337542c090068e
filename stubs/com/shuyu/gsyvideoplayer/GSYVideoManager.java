// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): knows the
// player shown full screen, so back can return it to its page.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    static GSYBaseVideoPlayer sFullscreenPlayer;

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
