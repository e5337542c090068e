/*
 * A six-argument Kotlin function for a sniffed video report: page URL, video URL, title, size,
 * extension and a flag. invoke unboxes the Long and Boolean into onVideoFound, whose body is
 * empty. A call therefore has no effect beyond the unboxing, which throws NullPointerException
 * when either boxed value is null.
 */
package app.parser.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Lambda;

public final class SniffedVideoCallback extends Lambda<Unit> implements Function6<String, String, String, Long, String, Boolean, Unit> {

    public static final SniffedVideoCallback INSTANCE = new SniffedVideoCallback();

    public SniffedVideoCallback() {
        super(6);
    }

    @Override
    public Unit invoke(String pageUrl, String urlVideo, String pageTitle, Long fileSize, String ext, Boolean flag) {
        onVideoFound(pageUrl, urlVideo, pageTitle, fileSize, ext, flag);
        return Unit.INSTANCE;
    }

    public final void onVideoFound(String pageUrl, String urlVideo, String pageTitle, long fileSize, String ext, boolean isM3u8) {

    }
}
