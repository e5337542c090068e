/*
 * Supplies a fixed log text through its shared INSTANCE. ReloadVideoListAction logs it just before
 * reloading the fragment's list.
 */
package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenameCompleteRefreshLog extends Lambda<String> implements Function0<String> {
    public static final RenameCompleteRefreshLog INSTANCE = new RenameCompleteRefreshLog();

    public RenameCompleteRefreshLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename Compelete refreshDirectory done";
    }
}
