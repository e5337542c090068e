/*
 * Log supplier for the parameter string returned by the value store. The string is read from the
 * Ref when invoked, not when constructed.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Function0<String>
 */
public final class AppAdParamLogger
extends Lambda<String>
implements Function0<String> {
    public final Ref.ObjectRef<String> configJson;

    public AppAdParamLogger(Ref.ObjectRef<String> configJson) {
        super(0);
        this.configJson = configJson;
    }

    public final String invoke() {
        return "app_ad_param = " + (String)this.configJson.element;
    }
}
