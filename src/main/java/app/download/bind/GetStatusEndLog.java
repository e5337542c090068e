/*
 * Supplies the fixed message that DownloadTaskState.refresh logs right after StatusUtil.getStatus
 * returns the task's status.
 */
package app.download.bind;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GetStatusEndLog extends Lambda<String> implements Function0<String> {
    public static final GetStatusEndLog INSTANCE = new GetStatusEndLog();

    public GetStatusEndLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing getStatus end";
    }
}
