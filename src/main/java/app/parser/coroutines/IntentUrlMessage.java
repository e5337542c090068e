/*
 * Lazily builds the log line written just before handleUrl tries a URL as a mail or intent link.
 * The URL is fixed at construction.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntentUrlMessage extends Lambda<String> implements Function0<String> {
    public final String url;

    public IntentUrlMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("intentUtils url=", this.url);
    }
}
