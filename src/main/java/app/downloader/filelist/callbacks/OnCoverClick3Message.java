/*
 * Shared zero-argument supplier returning the fixed log text "onCover click3". Callers can reuse
 * INSTANCE rather than creating a new instance.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 日志消息 "onCover click3"。
 */
public final class OnCoverClick3Message extends Lambda<String> implements Function0<String> {

    public static final OnCoverClick3Message INSTANCE = new OnCoverClick3Message();

    public OnCoverClick3Message() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onCover click3";
    }
}
