/*
 * Returns the fixed log line "clear". The single INSTANCE is enough because nothing is captured.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearLog extends Lambda<String> implements Function0<String> {
    public static final ClearLog INSTANCE = new ClearLog();

    public ClearLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "clear";
    }
}
