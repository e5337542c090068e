/*
 * Returns the fixed log line "clear ignore". The stateless INSTANCE can be reused by every caller.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearIgnoreLog extends Lambda<String> implements Function0<String> {
    public static final ClearIgnoreLog INSTANCE = new ClearIgnoreLog();

    public ClearIgnoreLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "clear ignore";
    }
}
