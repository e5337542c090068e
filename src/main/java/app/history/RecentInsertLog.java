package app.history;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Simply message for recent db helper insert action.
 */
public final class RecentInsertLog extends Lambda<String> implements Function0<String> {
    /**
     * Entity para reportar o insert
     */
    public final FileEntity entity;

    @Override
    public final String invoke() {
        // The string is built only in invoke: "insert " followed by the entity's toString, or
        // "insert null" for a null entity.
        return Intrinsics.stringPlus("insert ", this.entity);
    }

    public RecentInsertLog(FileEntity entity) {
        super(0);
        this.entity = entity;
    }

}
