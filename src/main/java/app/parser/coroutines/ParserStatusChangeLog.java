package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Log text for onProgressChange, holding the value passed there.
 */
public final class ParserStatusChangeLog extends Lambda<String> implements Function0<String> {
    public final int $newProgress;

    public ParserStatusChangeLog(int newProgress) {
        super(0);
        this.$newProgress = newProgress;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("onParserStatusCahnge ", this.$newProgress);
    }
}
