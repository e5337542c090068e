/*
 * Prefixes the pause result with "music_play_", so the already-paused case logs "music_play_pause
 * already" and a real pause logs "music_play_pause done".
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseResultLog extends Lambda<String> implements Function0<String> {
    public final String pauseResult;

    public PauseResultLog(String pauseResult) {
        super(0);
        this.pauseResult = pauseResult;
    }

    @Override
    public final String invoke() {
        return "music_play_" + this.pauseResult;
    }
}
