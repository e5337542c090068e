/*
 * Captures the URL given to onQuitFullscreen and returns it with a prefix; it is logged before the
 * orientation helper's backToProtVideo runs.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuitFullscreenLog extends Lambda<String> implements Function0<String> {
    public final String url;

    @Override
    public final String invoke() {
        return "onQuitFullscreen " + url;
    }

    public QuitFullscreenLog(String url) {
        super(0);
        this.url = url;
    }
}
