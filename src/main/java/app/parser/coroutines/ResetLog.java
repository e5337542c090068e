/*
 * Holds one url and yields a reset log line for it on invoke; stringPlus renders a null url as the
 * text null.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetLog extends Lambda<String> implements Function0<String> {
    public final String $url;

    public ResetLog(String url) {
        super(0);
        this.$url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("reset : ", this.$url);
    }
}
