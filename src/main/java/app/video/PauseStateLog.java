/*
 * Produces the same text as PauseLog, but onResume logs it after clearing isPause, so at that
 * point it shows isPause = false.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseStateLog extends Lambda<String> implements Function0<String> {
    public final VideoPlayerHolder player;

    @Override
    public final String invoke() {
        return "onPause isPlay = " + VideoPlayerHolder.isPlay(player)
                + " isPause = " + VideoPlayerHolder.isPause(player);
    }

    public PauseStateLog(VideoPlayerHolder player) {
        super(0);
        this.player = player;
    }
}
