/*
 * Lazily builds a merge log line from the URLs of two media items, the existing one and the new
 * result. Both getters run only when the message is invoked.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MergeStartLengthMessage extends Lambda<String> implements Function0<String> {
    public final MediaItem exit;
    public final MediaItem result;

    public MergeStartLengthMessage(MediaItem exit, MediaItem result) {
        super(0);
        this.exit = exit;
        this.result = result;
    }

    @Override
    public final String invoke() {
        return "merge start exit=" + this.exit.getUrl() + " result=" + this.result.getUrl();
    }
}
