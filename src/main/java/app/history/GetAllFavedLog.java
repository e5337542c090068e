/*
 * Log text giving how many favourited history entries were read.
 */
package app.history;

import java.util.List;

import app.data.model.HistoryEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mensagem de log com o total de registos favoritos.
 */
public final class GetAllFavedLog extends Lambda<String> implements Function0<String> {
    /**
     * Registos favoritos lidos.
     */
    public final List<HistoryEntry> items;

    @Override
    public final String invoke() {
        // Three entries give "getAllFaved 3"; the size is read when invoke runs, not when the
        // object is built.
        return Intrinsics.stringPlus("getAllFaved ", items.size());
    }

    public GetAllFavedLog(List<HistoryEntry> items) {
        super(0);
        this.items = items;
    }

}
