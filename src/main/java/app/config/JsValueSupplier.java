/*
 * Log message supplier that reports the cached script as it stands when invoke runs, reading it
 * through JsConfig.getCachedJs; a null cache prints as "null".
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsValueSupplier extends Lambda<String> implements Function0<String> {
    public final JsConfig config;

    public JsValueSupplier(JsConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("monkey_js_value = ", JsConfig.getCachedJs(this.config));
    }
}
