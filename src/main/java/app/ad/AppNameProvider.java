/*
 * Shared supplier returning a string resource looked up through AppContextHolder. The lookup
 * happens on every invoke, so the current resources are used.
 */
package app.ad;

import app.config.AppContextHolder;
import com.tiny.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppNameProvider
extends Lambda<String>
implements Function0<String> {
    public static final AppNameProvider INSTANCE;

    static {
        AppNameProvider appNameProvider;
        INSTANCE = appNameProvider = new AppNameProvider();
    }

    public AppNameProvider() {
        super(0);
    }

    public final String invoke() {
        return AppContextHolder.INSTANCE.getString(R.string.stringResourceId);
    }
}
