/*
 * Supplies the fixed message that DownloadTaskState.refresh logs just before it asks StatusUtil
 * for the task's status.
 */
package app.download.bind;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GetStatusLog extends Lambda<String> implements Function0<String> {
    public static final GetStatusLog INSTANCE = new GetStatusLog();

    public GetStatusLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing getStatus";
    }
}
