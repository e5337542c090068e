/*
 * Lazy trace message that ParsedVideoResult.setParams logs when the cached file size was zero and
 * a new lookup was started. It reads the result's URL only when invoked.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileSizeRegainLog extends Lambda<String> implements Function0<String> {
    public final ParsedVideoResult holder;

    public FileSizeRegainLog(ParsedVideoResult holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("ResultTrace|ResultHolder: file size regain ", this.holder.getUrl());
    }
}
