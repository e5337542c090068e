/*
 * Captures the URL passed to VideoInfo.setPlayingUrl and returns it with a prefix, so every
 * playing-URL change is logged.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayingLog extends Lambda<String> implements Function0<String> {
    public final String playingUrl;

    @Override
    public final String invoke() {
        return "playing " + playingUrl;
    }

    public PlayingLog(String playingUrl) {
        super(0);
        this.playingUrl = playingUrl;
    }
}
