/*
 * Captures a holder, and each invoke returns its isPlay and isPause flags read through the static
 * accessors; onDestroy logs it before releasing anything.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DestroyLog extends Lambda<String> implements Function0<String> {
    public final VideoPlayerHolder player;

    @Override
    public final String invoke() {
        return "onDestroy isPlay = " + VideoPlayerHolder.isPlay(player)
                + " isPause = " + VideoPlayerHolder.isPause(player);
    }

    public DestroyLog(VideoPlayerHolder player) {
        super(0);
        this.player = player;
    }
}
