/*
 * Builds "mhpan post error " followed by the exception's toString, evaluated when invoke runs. A
 * null exception prints as "null" instead of throwing.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MhpanPostErrorLog extends Lambda<String> implements Function0<String> {
    public final Exception exception;

    public MhpanPostErrorLog(Exception exc) {
        super(0);
        this.exception = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("mhpan post error ", this.exception);
    }
}
