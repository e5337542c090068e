/*
 * Supplies a constant log message for the rename case covering only the local item, from a shared
 * INSTANCE.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenameLocalLog extends Lambda<String> implements Function0<String> {
    public static final RenameLocalLog INSTANCE = new RenameLocalLog();

    public RenameLocalLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename local item only";
    }
}
