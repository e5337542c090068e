/*
 * Lazily builds the log line for a URL that handleIntentUrl took over as a mail or intent link.
 * The URL is fixed at construction.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntentLoadingMessage extends Lambda<String> implements Function0<String> {
    public final String url;

    public IntentLoadingMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("intentUtils shouldOverrideLoading is mail or intent ", this.url);
    }
}
