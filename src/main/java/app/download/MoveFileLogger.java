package app.download;

import com.lanmetec.downloader.room.FileEntity;

import i.e0.c.a;

public final class MoveFileLogger extends i.e0.d.p<String> implements a<String> {
    public final String dir;
    public final FileEntity entity;
    public final i.e0.d.b0<String> error;

    public MoveFileLogger(String str, FileEntity fileEntity, i.e0.d.b0<String> errorRef) {
        super(0);
        this.dir = str;
        this.entity = fileEntity;
        this.error = errorRef;
    }

    /**
     * error.a is read when invoked, so the message shows whatever the error holds at log time, not
     * at construction.
     */
    @Override
    public final String invoke() {
        return "moveTo dir=" + this.dir + " filename=" + this.entity.getFilename() + " error=" + (String) this.error.a;
    }
}
