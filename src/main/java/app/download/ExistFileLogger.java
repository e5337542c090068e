package app.download;

import i.e0.c.a;

import java.io.File;

public final class ExistFileLogger extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.b0<File> file;

    public ExistFileLogger(i.e0.d.b0<File> fileRef) {
        super(0);
        this.file = fileRef;
    }

    /**
     * Logs the absolute path of file.a; file.a must be non-null when this is invoked.
     */
    @Override
    public final String invoke() {
        return i.e0.d.o.m("updateWhenCompelete exist ", this.file.a.getAbsolutePath());
    }
}
