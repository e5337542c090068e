/*
 * Builds the start message of the completion update: the entity's file name, then the whole entity
 * in its string form, both read when invoke runs.
 */
package app.download.task;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UpdateStartLog extends Lambda<String> implements Function0<String> {
    public final FileEntity $entity;

    public UpdateStartLog(FileEntity fileEntity) {
        super(0);
        this.$entity = fileEntity;
    }


    @Override
    public final String invoke() {
        return "updateWhenCompelete start " + this.$entity.getFilename() + " " + this.$entity;
    }
}
