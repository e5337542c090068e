/*
 * Shared singleton that returns one fixed log message, so using it needs no new allocation at each
 * log call.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsFingerEndMarkerSupplier extends Lambda<String> implements Function0<String> {
    public static final JsFingerEndMarkerSupplier INSTANCE = new JsFingerEndMarkerSupplier();

    public JsFingerEndMarkerSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return " jsFinger mOnEnd 1";
    }
}
