/*
 * Builds the log line for a file URL by joining a fixed prefix with the stored url when invoke
 * runs. A null url prints as "null".
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileUrlLog extends Lambda<String> implements Function0<String> {
    public final String url;

    public FileUrlLog(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("intentUtils shouldOverrideLoading file url ", this.url);
    }
}
