package app.download;

import com.lanmetec.downloader.room.FileEntity;

import i.e0.c.a;

public final class RenameSuccessLogger extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.b0<String> newName;
    public final FileEntity entity;

    public RenameSuccessLogger(i.e0.d.b0<String> newNameRef, FileEntity fileEntity) {
        super(0);
        this.newName = newNameRef;
        this.entity = fileEntity;
    }

    /**
     * newName.a and the entity JSON are read only when invoked, so the message shows their values
     * at log time.
     */
    @Override
    public final String invoke() {
        return "updateWhenCompelete rename start " + (String) this.newName.a + " " + this.entity.getJson();
    }
}
