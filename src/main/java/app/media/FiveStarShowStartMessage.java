/*
 * Produces the constant log string FIVE STAR SHOW START on demand. Being stateless, it is exposed
 * as a shared instance rather than created anew per log call.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FiveStarShowStartMessage extends Lambda<String> implements Function0<String> {
    public static final FiveStarShowStartMessage instance = new FiveStarShowStartMessage();

    public FiveStarShowStartMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "FIVE STAR SHOW START";
    }
}
