/*
 * Builds the log line for a URL treated as an ordinary page load. The string is joined when invoke
 * runs; a null url prints as "null".
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NormalUrlLog extends Lambda<String> implements Function0<String> {
    public final String url;

    public NormalUrlLog(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("intentUtils shouldOverrideLoading normal url ", this.url);
    }
}
