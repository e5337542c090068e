/*
 * Builds the log line for a URL classed as an apk download. The string is joined only when invoke
 * runs; a null url prints as "null".
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApkUrlLog extends Lambda<String> implements Function0<String> {
    public final String url;

    public ApkUrlLog(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("intentUtils shouldOverrideLoading is apk ", this.url);
    }
}
