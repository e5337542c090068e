/*
 * A zero-argument function that reads the click_recorder string from AppContextHolder's shared
 * preferences on each invoke, so a later change to that preference shows on the next call.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the "click_recorder" preference (a JSON array, "[]" by default).
 */
public final class AdClickRecorderSupplier extends Lambda<String> implements Function0<String> {
    public final AppConfig config;

    public AdClickRecorderSupplier(AppConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public final String invoke() {
        return AppContextHolder.getPreferences().getString("click_recorder", "[]");
    }
}
