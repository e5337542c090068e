/*
 * Supplies the fixed message that DownloadTaskState.refresh logs just before it reads the task's
 * current breakpoint info through getBreakInfo.
 */
package app.download.bind;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BreakPointInfoLog extends Lambda<String> implements Function0<String> {
    public static final BreakPointInfoLog INSTANCE = new BreakPointInfoLog();

    public BreakPointInfoLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing getBreakPointInfo";
    }
}
