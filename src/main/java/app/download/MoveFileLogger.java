package app.download;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MoveFileLogger extends Lambda<String> implements Function0<String> {
    public final String dir;
    public final FileEntity entity;
    public final Ref.ObjectRef<String> error;

    public MoveFileLogger(String str, FileEntity fileEntity, Ref.ObjectRef<String> errorRef) {
        super(0);
        this.dir = str;
        this.entity = fileEntity;
        this.error = errorRef;
    }

    /**
     * error.element is read when invoked, so the message shows whatever the error holds at log time, not
     * at construction.
     */
    @Override
    public final String invoke() {
        return "moveTo dir=" + this.dir + " filename=" + this.entity.getFilename() + " error=" + this.error.element;
    }
}
