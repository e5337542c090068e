/*
 * Lazily builds the "needSniffer" log line for a URL captured at construction. The text is joined
 * only when invoke runs.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NeedSnifferMessage extends Lambda<String> implements Function0<String> {
    public final String url;

    public NeedSnifferMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("needSniffer ", this.url);
    }
}
