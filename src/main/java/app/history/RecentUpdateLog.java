/*
 * Log text for an update on the recent database, carrying the DAO's result and the updated entity.
 */
package app.history;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Recent database update operation Log entry for status
 */
public final class RecentUpdateLog extends Lambda<String> implements Function0<String> {
    /**
     * Resultado da atualização.
     */
    public final int result;

    /**
     * Entity atualizada.
     */
    public final FileEntity entity;

    @Override
    public final String invoke() {
        // A result of 0 gives "update result = 0 ", followed by the entity's getDone() value and
        // its string form, separated by a space.
        return "update result = " + this.result + ' ' + this.entity.getDone() + ' ' + this.entity;
    }

    public RecentUpdateLog(int result, FileEntity entity) {
        super(0);
        this.result = result;
        this.entity = entity;
    }

}
