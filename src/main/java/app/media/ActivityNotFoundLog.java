/*
 * Singleton Function0 that returns the fixed text "ActivityNotFoundException" when invoked, so a
 * supplier-based logger builds it only when it needs it.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityNotFoundLog extends Lambda<String> implements Function0<String> {
    public static final ActivityNotFoundLog instance = new ActivityNotFoundLog();

    @Override
    public final String invoke() {
        return "ActivityNotFoundException";
    }

    public ActivityNotFoundLog() {
        super(0);
    }
}
