/*
 * Formats the error that DownloadTaskState.refresh logs when it catches an exception; a null
 * message is appended as "null".
 */
package app.download.bind;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RefreshFailLog extends Lambda<String> implements Function0<String> {
    public final Exception exception;

    @Override
    public final String invoke() {
        return "refreshing fail " + exception.getMessage();
    }

    public RefreshFailLog(Exception exception) {
        super(0);
        this.exception = exception;
    }
}
