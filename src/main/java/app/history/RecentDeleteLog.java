/*
 * Log text for a delete on the recent database, naming the entity removed.
 */
package app.history;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Simply message for recent db helper delete operation.
 */
public final class RecentDeleteLog extends Lambda<String> implements Function0<String> {
    /**
     * Entity removida.
     */
    public final FileEntity entity;

    @Override
    public final String invoke() {
        // stringPlus appends the entity's string form; a null entity gives "delete null".
        return Intrinsics.stringPlus("delete ", this.entity);
    }

    public RecentDeleteLog(FileEntity entity) {
        super(0);
        this.entity = entity;
    }

}
