/*
 * A stateless Function0 that yields one fixed log text; the shared INSTANCE is the only copy
 * callers need.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReparseEndLog extends Lambda<String> implements Function0<String> {
    public static final ReparseEndLog INSTANCE = new ReparseEndLog();

    public ReparseEndLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onReparseEnd";
    }
}
