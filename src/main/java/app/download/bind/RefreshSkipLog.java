/*
 * Supplies the message that DownloadTaskState.refresh logs when it returns early because a refresh
 * is already running.
 */
package app.download.bind;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RefreshSkipLog extends Lambda<String> implements Function0<String> {
    public static final RefreshSkipLog INSTANCE = new RefreshSkipLog();

    public RefreshSkipLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "refreshing , so return";
    }
}
