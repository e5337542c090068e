/*
 * Reports how many entries failed to insert. It reads the list size when invoke runs, not when the
 * message is built, so later changes to the list appear in the text.
 */
package app.history;

import app.data.model.HistoryEntry;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsertErrorMessage extends Lambda<String> implements Function0<String> {
    public final List<HistoryEntry> entities;

    public InsertErrorMessage(List<HistoryEntry> entities) {
        super(0);
        this.entities = entities;
    }

    @Override
    public final String invoke() {
        return "inster error total\uff1a" + entities.size();
    }
}
