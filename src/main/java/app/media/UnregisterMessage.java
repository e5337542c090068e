/*
 * A shared, stateless function object that returns one constant log line, unregisterReceiver, each
 * time it is invoked.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnregisterMessage extends Lambda<String> implements Function0<String> {
    public static final UnregisterMessage instance = new UnregisterMessage();

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "unregisterReceiver";
    }

    public UnregisterMessage() {
        super(0);
    }
}
