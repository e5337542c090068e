/*
 * Builds the closing message of the completion update from the entity's file name, followed by one
 * trailing space; the name is read at invoke time.
 */
package app.download.task;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UpdateEndLog extends Lambda<String> implements Function0<String> {
    public final FileEntity $entity;

    public UpdateEndLog(FileEntity fileEntity) {
        super(0);
        this.$entity = fileEntity;
    }


    @Override
    public final String invoke() {
        return "updateWhenCompelete end " + this.$entity.getFilename() + " ";
    }
}
