package app.download;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RenameSuccessLogger extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> newName;
    public final FileEntity entity;

    public RenameSuccessLogger(Ref.ObjectRef<String> newNameRef, FileEntity fileEntity) {
        super(0);
        this.newName = newNameRef;
        this.entity = fileEntity;
    }

    /**
     * newName.element and the entity JSON are read only when invoked, so the message shows their values
     * at log time.
     */
    @Override
    public final String invoke() {
        return "updateWhenCompelete rename start " + this.newName.element + " " + this.entity.getJson();
    }
}
