/*
 * Captures a holder and reports its isPlay and isPause flags on invoke; onPause logs it after
 * setting isPause, so there it shows isPause = true.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseLog extends Lambda<String> implements Function0<String> {
    public final VideoPlayerHolder player;

    @Override
    public final String invoke() {
        return "onPause isPlay = " + VideoPlayerHolder.isPlay(player)
                + " isPause = " + VideoPlayerHolder.isPause(player);
    }

    public PauseLog(VideoPlayerHolder player) {
        super(0);
        this.player = player;
    }
}
