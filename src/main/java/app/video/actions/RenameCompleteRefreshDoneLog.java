/*
 * Supplies a fixed log text as a zero-argument function. LogRenameCompleteAction passes its shared
 * INSTANCE to the fragment's verbose logger.
 */
package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenameCompleteRefreshDoneLog extends Lambda<String> implements Function0<String> {
    public static final RenameCompleteRefreshDoneLog INSTANCE = new RenameCompleteRefreshDoneLog();

    public RenameCompleteRefreshDoneLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename Compelete refreshDirectory done";
    }
}
