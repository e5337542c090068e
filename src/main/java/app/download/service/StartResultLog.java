/*
 * Prefixes the start result with "music_play_", giving "music_play_start already" when the player
 * was already playing and "music_play_start_done" when it was started.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartResultLog extends Lambda<String> implements Function0<String> {
    public final String startResult;

    public StartResultLog(String startResult) {
        super(0);
        this.startResult = startResult;
    }

    @Override
    public final String invoke() {
        return "music_play_" + this.startResult;
    }
}
