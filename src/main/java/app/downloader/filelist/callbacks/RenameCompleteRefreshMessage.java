/*
 * Shared zero-argument supplier returning the fixed log text "rename Compelete refreshDirectory
 * done". RenameCompleteLogAction passes it to the fragment's verbose logger.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 日志消息 "rename Compelete refreshDirectory done"。
 */
public final class RenameCompleteRefreshMessage extends Lambda<String> implements Function0<String> {

    public static final RenameCompleteRefreshMessage INSTANCE = new RenameCompleteRefreshMessage();

    public RenameCompleteRefreshMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename Compelete refreshDirectory done";
    }
}
