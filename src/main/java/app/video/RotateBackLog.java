package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fixed log message for a back press that the holder consumed (onBackPressedSupport backToProtVideo).
 */
public final class RotateBackLog extends Lambda<String> implements Function0<String> {
    public static final RotateBackLog INSTANCE = new RotateBackLog();

    public RotateBackLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onBackPressedSupport backToProtVideo";
    }
}
