/*
 * Builds the log line for adding an ajax listener by joining a fixed prefix with the stored value.
 * A null value prints as "null".
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AjaxListenerLog extends Lambda<String> implements Function0<String> {
    public final String value;

    public AjaxListenerLog(String value) {
        super(0);
        this.value = value;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("addAjaxListener ", this.value);
    }
}
