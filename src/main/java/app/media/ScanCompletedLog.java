package app.media;

import i.e0.c.a;
import i.e0.d.o;

/**
 * Builds the onScanCompleted message from path each time invoke runs.
 */
public final class ScanCompletedLog extends i.e0.d.p<String> implements a<String> {
    public final String path;

    public ScanCompletedLog(String str) {
        super(0);
        this.path = str;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("onScanCompleted ", this.path);
    }
}
