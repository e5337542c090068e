/*
 * Builds the log line for an about URL. The text is assembled only when invoke runs, and
 * Intrinsics.stringPlus writes a null url as "null".
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutUrlLog extends Lambda<String> implements Function0<String> {
    public final String url;

    public AboutUrlLog(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("intentUtils shouldOverrideLoading about url ", this.url);
    }
}
