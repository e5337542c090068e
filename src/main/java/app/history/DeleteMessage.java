/*
 * Builds a log message for an entity being deleted, using its toString. The text is formed only
 * when invoke runs, so logging that is switched off costs nothing.
 */
package app.history;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteMessage extends Lambda<String> implements Function0<String> {
    public final FileEntity entity;

    public DeleteMessage(FileEntity entity) {
        super(0);
        this.entity = entity;
    }

    @Override
    public final String invoke() {
        return "delete " + entity;
    }
}
