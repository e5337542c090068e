package app.media;

import i.e0.c.a;

/**
 * count.a is read when invoke runs, not when this object is created.
 */
public final class CreateDirLog extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.x count;
    public final String dir;

    public CreateDirLog(String str, i.e0.d.x countRef) {
        super(0);
        this.dir = str;
        this.count = countRef;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return "createDir " + this.dir + ' ' + this.count.a;
    }
}
