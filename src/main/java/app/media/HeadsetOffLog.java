package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Supplies a fixed log message. The text exists only once invoke is called.
 */
public final class HeadsetOffLog extends p<String> implements a<String> {
    public static final HeadsetOffLog instance = new HeadsetOffLog();

    @Override
    public final String invoke() {
        return "onHeadSetChange false";
    }

    public HeadsetOffLog() {
        super(0);
    }
}
