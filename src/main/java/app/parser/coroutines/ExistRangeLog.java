/*
 * Builds a log line from two MediaItem references held since construction; invoke joins their
 * string forms, and a null item appears as the text null.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExistRangeLog extends Lambda<String> implements Function0<String> {
    public final MediaItem $from;
    public final MediaItem $to;

    public ExistRangeLog(MediaItem from, MediaItem to) {
        super(0);
        this.$from = from;
        this.$to = to;
    }

    @Override
    public final String invoke() {
        return "exist from:" + this.$from + " to:" + this.$to;
    }
}
