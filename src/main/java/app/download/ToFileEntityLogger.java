package app.download;

import i.e0.c.a;

import java.io.File;

public final class ToFileEntityLogger extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.b0<File> file;

    public ToFileEntityLogger(i.e0.d.b0<File> fileRef) {
        super(0);
        this.file = fileRef;
    }

    /**
     * Example: /sdcard/a/b.mp4 gives "toFileEntity dir=/sdcard/a  name=b.mp4".
     */
    @Override
    public final String invoke() {
        return "toFileEntity dir=" + this.file.a.getParent() + "  name=" + this.file.a.getName();
    }
}
