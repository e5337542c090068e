/*
 * Lazily builds the log line for a URL of another scheme, which handleUrl hands to an external app
 * through a VIEW intent.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherFormatMessage extends Lambda<String> implements Function0<String> {
    public final String url;

    public OtherFormatMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("intentUtils shouldOverrideLoading other format ", this.url);
    }
}
