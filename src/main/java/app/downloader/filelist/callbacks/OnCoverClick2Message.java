/*
 * Shared zero-argument supplier returning the fixed log text "onCover click2". Callers can reuse
 * INSTANCE rather than creating a new instance.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 日志消息 "onCover click2"。
 */
public final class OnCoverClick2Message extends Lambda<String> implements Function0<String> {

    public static final OnCoverClick2Message INSTANCE = new OnCoverClick2Message();

    public OnCoverClick2Message() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onCover click2";
    }
}
