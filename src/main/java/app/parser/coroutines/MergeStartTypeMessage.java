/*
 * Lazily builds a merge log line from the file sizes of two media items, the existing one and the
 * new result. The sizes are read only when the message is invoked.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MergeStartTypeMessage extends Lambda<String> implements Function0<String> {
    public final MediaItem exit;
    public final MediaItem result;

    public MergeStartTypeMessage(MediaItem exit, MediaItem result) {
        super(0);
        this.exit = exit;
        this.result = result;
    }

    @Override
    public final String invoke() {
        return "merge start exit=" + this.exit.getFileSize() + " result=" + this.result.getFileSize();
    }
}
