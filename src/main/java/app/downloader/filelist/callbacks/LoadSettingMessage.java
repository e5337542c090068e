/*
 * Shared zero-argument supplier returning the fixed log text "load setting". Callers can reuse
 * INSTANCE instead of building a new object.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 日志消息 "load setting"。
 */
public final class LoadSettingMessage extends Lambda<String> implements Function0<String> {

    public static final LoadSettingMessage INSTANCE = new LoadSettingMessage();

    public LoadSettingMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "load setting";
    }
}
