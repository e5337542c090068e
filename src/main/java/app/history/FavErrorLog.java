package app.history;

import java.util.List;

import app.data.model.HistoryEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Simply message to reportar error na busca de favoritos da history db do aplicativo.
 */
public final class FavErrorLog extends Lambda<String> implements Function0<String> {
    /**
     * Log a listagem de resultados.
     */
    public final List<HistoryEntry> items;

    @Override
    public final String invoke() {
        // Only the list size is logged, read when invoke runs. Three items give "fav error
        // total：3", with a full-width colon.
        return Intrinsics.stringPlus("fav error total：", this.items.size());
    }

    public FavErrorLog(List<HistoryEntry> items) {
        super(0);
        this.items = items;
    }

}
