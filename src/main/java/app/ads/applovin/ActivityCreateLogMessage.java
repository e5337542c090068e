/*
 * Supplies the fixed text that AdsModule.onCreate logs. One shared INSTANCE serves every call,
 * since the lambda holds no state.
 */
package app.ads.applovin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreateLogMessage extends Lambda<String> implements Function0<String> {
    public static final ActivityCreateLogMessage INSTANCE = new ActivityCreateLogMessage();

    public ActivityCreateLogMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onActivityCreate mActivityHolder.setup(activity)";
    }
}
