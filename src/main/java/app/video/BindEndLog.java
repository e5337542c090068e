/*
 * A shared, stateless supplier of the fixed message logged once attachToContainer has finished
 * locating the player view.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindEndLog extends Lambda<String> implements Function0<String> {
    public static final BindEndLog INSTANCE = new BindEndLog();

    public BindEndLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bind end";
    }
}
