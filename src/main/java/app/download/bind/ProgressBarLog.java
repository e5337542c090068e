/*
 * Builds the line that DownloadTaskState.updateProgress logs before it sets the bar's block count;
 * it reports the block count of the breakpoint info passed in.
 */
package app.download.bind;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public final class ProgressBarLog extends Lambda<String> implements Function0<String> {
    public final BreakpointInfo breakInfo;

    @Override
    public final String invoke() {
        return "mulitProgressBar " + breakInfo.getBlockCount();
    }

    public ProgressBarLog(BreakpointInfo breakInfo) {
        super(0);
        this.breakInfo = breakInfo;
    }
}
