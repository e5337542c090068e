/*
 * Lazy log message that prefixes "adEnable " to the text captured by AdConfigManager.logMessage;
 * the string is built only when invoked.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function0<String>
 */
public final class AdEnableLogger
extends Lambda<String>
implements Function0<String> {
    public final String message;

    public AdEnableLogger(String message) {
        super(0);
        this.message = message;
    }

    public final String invoke() {
        return Intrinsics.stringPlus("adEnable ", this.message);
    }
}
