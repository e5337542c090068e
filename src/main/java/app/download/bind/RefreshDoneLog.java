/*
 * Supplies the message that DownloadTaskState.refresh logs at its end, after both successful and
 * failed refreshes.
 */
package app.download.bind;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RefreshDoneLog extends Lambda<String> implements Function0<String> {
    public static final RefreshDoneLog INSTANCE = new RefreshDoneLog();

    public RefreshDoneLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing done";
    }
}
