/*
 * Builds the stop log text from the flags captured when the stop action was installed; for
 * example, flags 0 gives "service_life_stopSelf after onStartCommand 0".
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopSelfAfterStartLog extends Lambda<String> implements Function0<String> {
    public final int flags;

    public StopSelfAfterStartLog(int flags) {
        super(0);
        this.flags = flags;
    }

    @Override
    public final String invoke() {
        return "service_life_stopSelf after onStartCommand " + this.flags;
    }
}
