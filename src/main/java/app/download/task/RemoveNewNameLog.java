/*
 * Builds the removal message for a download id and the new file name, read from the captured
 * entity when invoke runs; for example, id 7 and name a.zip give "updateWhenCompelete
 * removeDownload 7 newFileName a.zip".
 */
package app.download.task;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RemoveNewNameLog extends Lambda<String> implements Function0<String> {
    public final int $downloadId;
    public final FileEntity $entity;

    public RemoveNewNameLog(int downloadId, FileEntity fileEntity) {
        super(0);
        this.$downloadId = downloadId;
        this.$entity = fileEntity;
    }


    @Override
    public final String invoke() {
        return "updateWhenCompelete removeDownload " + this.$downloadId + " newFileName " + this.$entity.getFilename();
    }
}
