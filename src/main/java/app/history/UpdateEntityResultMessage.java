/*
 * Builds a log message for an entity update: the affected-row count, the entity's done flag and
 * the full entity. The done flag is read when invoke runs, so it shows the current value.
 */
package app.history;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateEntityResultMessage extends Lambda<String> implements Function0<String> {
    public final int result;
    public final FileEntity entity;

    public UpdateEntityResultMessage(int result, FileEntity entity) {
        super(0);
        this.result = result;
        this.entity = entity;
    }

    @Override
    public final String invoke() {
        return "update result = " + result + " " + entity.getDone() + " " + entity;
    }
}
