/*
 * Returns the fixed log line "start task". Having no state, it is shared through INSTANCE.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartTaskLog extends Lambda<String> implements Function0<String> {
    public static final StartTaskLog INSTANCE = new StartTaskLog();

    public StartTaskLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "start task";
    }
}
