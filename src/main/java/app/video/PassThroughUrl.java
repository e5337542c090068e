/*
 * The identity URL mapper and VideoInfo's default urlMapper. invoke casts its argument to String
 * and returns that same reference; passThrough is called, but its result equals the input anyway.
 */
package app.video;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassThroughUrl extends Lambda implements Function1 {
    public static final PassThroughUrl INSTANCE = new PassThroughUrl();

    @Override
    public Object invoke(Object arg) {
        String url = (String) arg;
        passThrough(url);
        return url;
    }

    public PassThroughUrl() {
        super(1);
    }

    public final String passThrough(String url) {
        return url;
    }
}
