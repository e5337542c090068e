/*
 * Singleton Function0 that returns the fixed text "onHeadSetChange true" when invoked, so a
 * supplier-based logger can build the message lazily.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeadsetOnLog extends Lambda<String> implements Function0<String> {
    public static final HeadsetOnLog instance = new HeadsetOnLog();

    @Override
    public final String invoke() {
        return "onHeadSetChange true";
    }

    public HeadsetOnLog() {
        super(0);
    }
}
