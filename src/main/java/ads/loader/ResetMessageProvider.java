/*
 * Supplies a fixed log message on demand; AdCache.clear passes it to the logger when it moves the
 * current ad into backup.
 */
package ads.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetMessageProvider extends Lambda<String> implements Function0<String> {
    public static final ResetMessageProvider INSTANCE = new ResetMessageProvider();

    public ResetMessageProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "banner_ad onShow reset ad";
    }
}
