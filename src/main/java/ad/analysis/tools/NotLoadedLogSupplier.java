/*
 * Shared singleton returning one fixed log message about sending being skipped; invoke builds
 * nothing and returns the same literal each time.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotLoadedLogSupplier extends Lambda<String> implements Function0<String> {
    public static final NotLoadedLogSupplier INSTANCE = new NotLoadedLogSupplier();

    public NotLoadedLogSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "sendJSFinger isSystemInfoLoaded is no loaded";
    }
}
