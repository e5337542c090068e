package app.media;

import i.e0.c.a;
import i.e0.d.o;

/**
 * Holds only the path; the message is built each time invoke runs.
 */
public final class AllSdIncludeFileDirsLog extends i.e0.d.p<String> implements a<String> {
    public final String path;

    public AllSdIncludeFileDirsLog(String str) {
        super(0);
        this.path = str;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("allSDIncludeFileDirs ", this.path);
    }
}
