/*
 * Singleton message supplier: every invoke returns one fixed string, so a single shared instance
 * can be passed wherever a text-producing function is taken.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutoRateInvisibleLogger extends Lambda<String> implements Function0<String> {
    public static final AutoRateInvisibleLogger INSTANCE = new AutoRateInvisibleLogger();

    public AutoRateInvisibleLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "autoShowRate ignore, activity is invisilbe ";
    }
}
