/*
 * A shared, stateless supplier of the fixed message logged when attachToContainer adds the
 * inflated layout to an empty container.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindAddViewLog extends Lambda<String> implements Function0<String> {
    public static final BindAddViewLog INSTANCE = new BindAddViewLog();

    public BindAddViewLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bind start addView";
    }
}
