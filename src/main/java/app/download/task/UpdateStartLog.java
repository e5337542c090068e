package app.download.task;

import com.lanmetec.downloader.room.FileEntity;
import i.e0.d.p;

public final class UpdateStartLog extends p<String> implements i.e0.c.a<String> {
    public final FileEntity $entity;

    public UpdateStartLog(FileEntity fileEntity) {
        super(0);
        this.$entity = fileEntity;
    }


    @Override
    public final String invoke() {
        // Prints the filename, then the whole entity through its toString.
        return "updateWhenCompelete start " + this.$entity.getFilename() + " " + this.$entity;
    }
}
