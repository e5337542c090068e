/*
 * Builds an "insert" log message for a HistoryEntry from its title alone. The title is read only
 * when invoke runs.
 */
package app.history;

import app.data.model.HistoryEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsertMessage extends Lambda<String> implements Function0<String> {
    public final HistoryEntry entity;

    public InsertMessage(HistoryEntry entity) {
        super(0);
        this.entity = entity;
    }

    @Override
    public final String invoke() {
        return "insert " + entity.getTitle();
    }
}
