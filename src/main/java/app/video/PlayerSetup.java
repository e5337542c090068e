/*
 * Initializer for the lazy singleton VideoPlayerHolder. invoke builds a fresh holder and registers
 * the Exo2 player manager as PlayerFactory's process-wide engine, which happens when the lazy
 * value is first read.
 */
package app.video;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public final class PlayerSetup extends Lambda<VideoPlayerHolder> implements Function0<VideoPlayerHolder> {
    public static final PlayerSetup INSTANCE = new PlayerSetup();

    @Override
    public final VideoPlayerHolder invoke() {
        VideoPlayerHolder holder = new VideoPlayerHolder();
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        return holder;
    }

    public PlayerSetup() {
        super(0);
    }
}
