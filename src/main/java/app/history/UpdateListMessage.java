/*
 * Builds an "update" log message from a shared list reference. It reads list.element only when
 * invoked, so it shows whatever list the reference holds at that moment.
 */
package app.history;

import app.data.model.HistoryEntry;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UpdateListMessage extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<List<HistoryEntry>> list;

    public UpdateListMessage(Ref.ObjectRef<List<HistoryEntry>> list) {
        super(0);
        this.list = list;
    }

    @Override
    public final String invoke() {
        return "update " + list.element;
    }
}
