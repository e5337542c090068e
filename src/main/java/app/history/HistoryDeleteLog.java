package app.history;

import app.data.model.HistoryEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mensagem de log ao eliminar um registo do histórico.
 */
public final class HistoryDeleteLog extends Lambda<String> implements Function0<String> {
    /**
     * Registo eliminado.
     */
    public final HistoryEntry item;

    @Override
    public final String invoke() {
        // Only the url is logged, followed by one space. A null url prints as "delete null ".
        return "delete " + this.item.getUrl() + ' ';
    }

    public HistoryDeleteLog(HistoryEntry item) {
        super(0);
        this.item = item;
    }

}
