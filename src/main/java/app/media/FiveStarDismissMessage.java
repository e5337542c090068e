/*
 * Returns one constant log line, FIVE STAR DISMISS, on every call. Callers can pass the shared
 * instance instead of allocating a message object each time.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FiveStarDismissMessage extends Lambda<String> implements Function0<String> {
    public static final FiveStarDismissMessage instance = new FiveStarDismissMessage();

    public FiveStarDismissMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "FIVE STAR DISMISS";
    }
}
