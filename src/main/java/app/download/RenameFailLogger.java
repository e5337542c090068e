/*
 * Message supplier that appends the stored exception to a fixed prefix; the exception's toString
 * runs at invoke time, and a null exception appears as the text null.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RenameFailLogger extends Lambda<String> implements Function0<String> {
    public final Exception exception;

    public RenameFailLogger(Exception exc) {
        super(0);
        this.exception = exc;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("updateWhenCompelete rename fail ", this.exception);
    }
}
