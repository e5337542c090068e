/*
 * Builds a log message for a history update: the row count, the entry's favourite date and the
 * whole entry. The date is read when invoke runs, so it shows the current value.
 */
package app.history;

import app.data.model.HistoryEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateResultMessage extends Lambda<String> implements Function0<String> {
    public final int result;
    public final HistoryEntry task;

    public UpdateResultMessage(int result, HistoryEntry task) {
        super(0);
        this.result = result;
        this.task = task;
    }

    @Override
    public final String invoke() {
        return "update result = " + result + " " + task.getFavDate() + " " + task;
    }
}
