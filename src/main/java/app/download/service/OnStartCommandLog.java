/*
 * Builds the foreground service's onStartCommand log text from the flags; for example, flags 1
 * gives "service_life_onStartCommand 1".
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnStartCommandLog extends Lambda<String> implements Function0<String> {
    public final int flags;

    public OnStartCommandLog(int flags) {
        super(0);
        this.flags = flags;
    }

    @Override
    public final String invoke() {
        return "service_life_onStartCommand " + this.flags;
    }
}
