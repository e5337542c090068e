package app.media;

import i.e0.c.a;
import i.e0.d.p;

public final class HeadsetOnLog extends p<String> implements a<String> {
    public static final HeadsetOnLog instance = new HeadsetOnLog();

    @Override
    public final String invoke() {
        return "onHeadSetChange true";
    }

    public HeadsetOnLog() {
        super(0);
    }
}
