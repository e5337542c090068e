/*
 * Supplies a fixed verbose log text as a zero-argument function, with a shared INSTANCE so that
 * each log call reuses one object.
 */
package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenameUpdateDbDoneLog extends Lambda<String> implements Function0<String> {
    public static final RenameUpdateDbDoneLog INSTANCE = new RenameUpdateDbDoneLog();

    public RenameUpdateDbDoneLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename update db refreshDirectory done";
    }
}
