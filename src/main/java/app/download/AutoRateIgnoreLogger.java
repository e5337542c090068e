/*
 * Singleton zero-argument function that returns the same fixed message text on every invoke, for
 * use where a message supplier is expected.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutoRateIgnoreLogger extends Lambda<String> implements Function0<String> {
    public static final AutoRateIgnoreLogger INSTANCE = new AutoRateIgnoreLogger();

    public AutoRateIgnoreLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "autoShowRate ignore";
    }
}
