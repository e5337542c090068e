/*
 * Mutable slot for one HistoryEntry, which is null until setHistory is called.
 */
package app.data.model;

public final class HistoryHolder {
    public HistoryEntry history;

    public final HistoryEntry getHistory() {
        return this.history;
    }

    public final void setHistory(HistoryEntry history) {
        this.history = history;
    }

}
