package app.media;

import i.e0.c.a;
import i.e0.d.o;

/**
 * Same text as ScanCompletedLog. path is read each time invoke runs.
 */
public final class ScanCompletedPathLog extends i.e0.d.p<String> implements a<String> {
    public final String path;

    public ScanCompletedPathLog(String str) {
        super(0);
        this.path = str;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("onScanCompleted ", this.path);
    }
}
