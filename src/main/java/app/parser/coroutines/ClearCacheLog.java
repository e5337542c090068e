/*
 * Returns a fixed log line about clearing the cached size. The shared INSTANCE is enough because
 * there is no state.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheLog extends Lambda<String> implements Function0<String> {
    public static final ClearCacheLog INSTANCE = new ClearCacheLog();

    public ClearCacheLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "clear cached size";
    }
}
