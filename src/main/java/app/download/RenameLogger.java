package app.download;

import i.e0.c.a;

import java.io.File;

public final class RenameLogger extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.x counter;
    public final i.e0.d.b0<File> file;

    public RenameLogger(i.e0.d.x counterRef, i.e0.d.b0<File> fileRef) {
        super(0);
        this.counter = counterRef;
        this.file = fileRef;
    }

    /**
     * Example: counter 2 and file b(2).mp4 give "updateWhenCompelete rename 2 endb(2).mp4".
     */
    @Override
    public final String invoke() {
        return "updateWhenCompelete rename " + this.counter.a + " end" + this.file.a.getName();
    }
}
