/*
 * Lazily formats a float rating into a log line. Java's string conversion renders the float, so 4
 * prints as 4.0 and 3.5 as 3.5.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RatingMessage extends Lambda<String> implements Function0<String> {

    public final float rating;

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("five Start rating ", this.rating);
    }


    public RatingMessage(float rating) {
        super(0);
        this.rating = rating;
    }
}
