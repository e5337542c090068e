package app.media;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for a failed mkdirs, with the path captured at construction.
 */
public final class MkdirFailMessage extends p implements a<String> {

    public final String path;

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("detachMedioAudeo mkdirs fail", this.path);
    }


    public MkdirFailMessage(String path) {
        super(0);
        this.path = path;
    }
}
