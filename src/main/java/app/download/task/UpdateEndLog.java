package app.download.task;

import com.lanmetec.downloader.room.FileEntity;
import i.e0.d.p;

public final class UpdateEndLog extends p<String> implements i.e0.c.a<String> {
    public final FileEntity $entity;

    public UpdateEndLog(FileEntity fileEntity) {
        super(0);
        this.$entity = fileEntity;
    }


    @Override
    public final String invoke() {
        // Only the filename is printed here; UpdateStartLog also prints the whole entity.
        return "updateWhenCompelete end " + this.$entity.getFilename() + " ";
    }
}
