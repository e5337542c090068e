/*
 * Singleton Function0 that returns the fixed text "onHeadSetChange false" when invoked, so a
 * supplier-based logger can build the message lazily.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeadsetOffLog extends Lambda<String> implements Function0<String> {
    public static final HeadsetOffLog instance = new HeadsetOffLog();

    @Override
    public final String invoke() {
        return "onHeadSetChange false";
    }

    public HeadsetOffLog() {
        super(0);
    }
}
