/*
 * Captures a holder; each invoke builds a message from the holder's VideoInfo through its
 * toString, which lists every URL and the title.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindStartLog extends Lambda<String> implements Function0<String> {
    public final VideoPlayerHolder holder;

    @Override
    public final String invoke() {
        return "bind start videoInfo = " + holder.getVideoInfo();
    }

    public BindStartLog(VideoPlayerHolder holder) {
        super(0);
        this.holder = holder;
    }
}
