package app.media;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Holds the rating captured at construction and puts it into a log line only when invoked.
 */
public final class RatingMessage extends p implements a<String> {

    public final float rating;

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("five Start rating ", this.rating);
    }


    public RatingMessage(float rating) {
        super(0);
        this.rating = rating;
    }
}
