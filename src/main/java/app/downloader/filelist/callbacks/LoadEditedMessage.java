/*
 * Shared zero-argument supplier returning the fixed log text "load edited". Callers can reuse
 * INSTANCE instead of building a new object.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 日志消息 "load edited"。
 */
public final class LoadEditedMessage extends Lambda<String> implements Function0<String> {

    public static final LoadEditedMessage INSTANCE = new LoadEditedMessage();

    public LoadEditedMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "load edited";
    }
}
