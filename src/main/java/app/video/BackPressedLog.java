/*
 * A shared supplier of one fixed log message, logged by onBackPressedSupport when neither of its
 * early returns applies.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressedLog extends Lambda<String> implements Function0<String> {
    public static final BackPressedLog INSTANCE = new BackPressedLog();

    public BackPressedLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onBackPressedSupport \u9000\u51fa";
    }
}
