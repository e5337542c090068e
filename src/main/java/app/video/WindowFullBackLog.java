package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fixed log message for a back press that the holder consumed (onBackPressedSupport backFromWindowFull).
 */
public final class WindowFullBackLog extends Lambda<String> implements Function0<String> {
    public static final WindowFullBackLog INSTANCE = new WindowFullBackLog();

    public WindowFullBackLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onBackPressedSupport backFromWindowFull";
    }
}
