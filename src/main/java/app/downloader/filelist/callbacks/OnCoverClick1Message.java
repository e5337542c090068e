/*
 * Shared zero-argument supplier returning the fixed log text "onCover click1". Callers can reuse
 * INSTANCE rather than creating a new instance.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 日志消息 "onCover click1"。
 */
public final class OnCoverClick1Message extends Lambda<String> implements Function0<String> {

    public static final OnCoverClick1Message INSTANCE = new OnCoverClick1Message();

    public OnCoverClick1Message() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onCover click1";
    }
}
