/*
 * Supplies a fixed log text. RenameFileCallback logs it when no downloaded record was found and
 * only the listed entity is renamed.
 */
package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenameLocalOnlyLog extends Lambda<String> implements Function0<String> {
    public static final RenameLocalOnlyLog INSTANCE = new RenameLocalOnlyLog();

    public RenameLocalOnlyLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename local item only";
    }
}
