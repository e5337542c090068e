package app.history;

import java.util.List;

import app.data.model.HistoryEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mensagem de log com o total de registos não favoritos.
 */
public final class GetAllNotFavedLog extends Lambda<String> implements Function0<String> {
    /**
     * Registos não favoritos lidos.
     */
    public final List<HistoryEntry> items;

    @Override
    public final String invoke() {
        // No separator follows the label, so seven rows give "getAllNotFaved7". The size is read
        // when invoke runs.
        return Intrinsics.stringPlus("getAllNotFaved", items.size());
    }

    public GetAllNotFavedLog(List<HistoryEntry> items) {
        super(0);
        this.items = items;
    }

}
