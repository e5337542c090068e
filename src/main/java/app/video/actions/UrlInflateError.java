/*
 * Builds a log text on demand by appending the held exception's message to a fixed prefix. A null
 * message appears as the text null through stringPlus.
 */
package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlInflateError extends Lambda<String> implements Function0<String> {
    public final Exception error;

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("infalte url fail ", this.error.getMessage());
    }

    public UrlInflateError(Exception error) {
        super(0);
        this.error = error;
    }
}
