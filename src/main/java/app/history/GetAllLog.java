package app.history;

import java.util.List;

import app.data.model.HistoryEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mensagem de log com o total de registos do histórico.
 */
public final class GetAllLog extends Lambda<String> implements Function0<String> {
    /**
     * Registos lidos.
     */
    public final List<HistoryEntry> items;

    @Override
    public final String invoke() {
        // The count is logged rather than the entries, so twelve rows give "getAll 12". The size
        // is read when invoke runs.
        return Intrinsics.stringPlus("getAll ", items.size());
    }

    public GetAllLog(List<HistoryEntry> items) {
        super(0);
        this.items = items;
    }

}
