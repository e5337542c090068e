/*
 * Shared zero-argument supplier returning the fixed log text "rename update db refreshDirectory
 * done". Callers reuse INSTANCE instead of creating new objects.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 日志消息 "rename update db refreshDirectory done"。
 */
public final class RenameUpdateDoneMessage extends Lambda<String> implements Function0<String> {

    public static final RenameUpdateDoneMessage INSTANCE = new RenameUpdateDoneMessage();

    public RenameUpdateDoneMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename update db refreshDirectory done";
    }
}
