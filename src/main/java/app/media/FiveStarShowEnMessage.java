/*
 * A stateless message supplier whose invoke always yields FIVE STAR SHOW EN. A single shared
 * instance serves every caller, since the object holds no per-call data.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FiveStarShowEnMessage extends Lambda<String> implements Function0<String> {
    public static final FiveStarShowEnMessage instance = new FiveStarShowEnMessage();

    public FiveStarShowEnMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "FIVE STAR SHOW EN";
    }
}
