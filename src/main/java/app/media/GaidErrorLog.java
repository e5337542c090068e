/*
 * Builds "GAID = " followed by the exception's message and its toString, both read when invoke
 * runs. A null message prints as "null".
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GaidErrorLog extends Lambda<String> implements Function0<String> {
    public final Exception exception;

    public GaidErrorLog(Exception exc) {
        super(0);
        this.exception = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "GAID = " + this.exception.getMessage() + ' ' + this.exception;
    }
}
