/*
 * Captures a source URL and a holder. On invoke it pairs that URL with the holder's current
 * playing URL, read at that moment through getUrl.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RedirectLog extends Lambda<String> implements Function0<String> {
    public final String fromUrl;
    public final VideoPlayerHolder holder;

    @Override
    public final String invoke() {
        return "mUrlRedirect from:" + fromUrl + " to:" + holder.getUrl();
    }

    public RedirectLog(String fromUrl, VideoPlayerHolder holder) {
        super(0);
        this.fromUrl = fromUrl;
        this.holder = holder;
    }
}
