/*
 * A lazy log message that captures a VideoPlayerHolder and reports the orientation helper's isLand
 * value when the back handler resets orientation.
 */
package app.video;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackToProtLog extends Lambda<String> implements Function0<String> {
    public final VideoPlayerHolder holder;

    @Override
    public final String invoke() {
        OrientationUtils utils = VideoPlayerHolder.getOrientationUtils(holder);
        // Prints null instead of throwing when the holder has no OrientationUtils yet.
        return "onBackPressed backToProtVideo isLand = "
                + (utils == null ? null : Integer.valueOf(utils.getIsLand()));
    }

    public BackToProtLog(VideoPlayerHolder holder) {
        super(0);
        this.holder = holder;
    }
}
