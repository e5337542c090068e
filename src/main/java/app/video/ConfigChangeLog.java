/*
 * Captures a holder, and each invoke reports its isLandscape result, so the value is read when the
 * message is built, not at construction.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigChangeLog extends Lambda<String> implements Function0<String> {
    public final VideoPlayerHolder player;

    @Override
    public final String invoke() {
        return "onConfigurationChanged isLand=" + player.isLandscape();
    }

    public ConfigChangeLog(VideoPlayerHolder player) {
        super(0);
        this.player = player;
    }
}
