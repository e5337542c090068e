/*
 * Supplies the fixed message that DownloadTaskState.refresh logs right after it reads the task's
 * current breakpoint info through getBreakInfo.
 */
package app.download.bind;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BreakPointInfoEndLog extends Lambda<String> implements Function0<String> {
    public static final BreakPointInfoEndLog INSTANCE = new BreakPointInfoEndLog();

    public BreakPointInfoEndLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing getBreakPointInfoEnd";
    }
}
