/*
 * A Function0 that captures the URL reported by the player's stop-click callback and returns it
 * with a prefix for logging.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickStopLog extends Lambda<String> implements Function0<String> {
    public final String url;

    @Override
    public final String invoke() {
        return "onClickStop " + url;
    }

    public ClickStopLog(String url) {
        super(0);
        this.url = url;
    }
}
