/*
 * Singleton message supplier; invoke returns the same fixed string each time and keeps no state,
 * so one instance serves every caller.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshHomeLogger extends Lambda<String> implements Function0<String> {
    public static final RefreshHomeLogger INSTANCE = new RefreshHomeLogger();

    public RefreshHomeLogger() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "startTask call refresh Home";
    }
}
