/*
 * Supplies the fixed text FIVE STAR SHOW PREPARE whenever invoked. It carries no fields, so one
 * shared instance is reused wherever that log line is needed.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FiveStarShowPrepareMessage extends Lambda<String> implements Function0<String> {
    public static final FiveStarShowPrepareMessage instance = new FiveStarShowPrepareMessage();

    public FiveStarShowPrepareMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "FIVE STAR SHOW PREPARE";
    }
}
