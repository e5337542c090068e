/*
 * Captures a holder; on invoke it returns the video title followed directly by a duration marker,
 * and call logs it when the player reports no duration.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroDurationLog extends Lambda<String> implements Function0<String> {
    public final VideoPlayerHolder holder;

    @Override
    public final String invoke() {
        return holder.getVideoInfo().getTitle() + "duration==0";
    }

    public ZeroDurationLog(VideoPlayerHolder holder) {
        super(0);
        this.holder = holder;
    }
}
