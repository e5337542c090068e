/*
 * Captures a holder; on invoke it reports the VideoInfo and the media player held by
 * PlayerFactory's current play manager, and setupPlayerLater logs this right after startPlayLogic.
 */
package app.video;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartPlayLog extends Lambda<String> implements Function0<String> {
    public final VideoPlayerHolder holder;

    @Override
    public final String invoke() {
        return "startPlayLogic " + holder.getVideoInfo() + " " + PlayerFactory.getPlayManager().getMediaPlayer();
    }

    public StartPlayLog(VideoPlayerHolder holder) {
        super(0);
        this.holder = holder;
    }
}
