/*
 * Builds the base service's onStartCommand log text from both arguments; for flags 0 and start id
 * 2 it returns "onStartCommand flags=0 start id=2". The text is built anew on each invoke, not at
 * construction.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartCommandLog extends Lambda<String> implements Function0<String> {
    public final int flags;
    public final int startId;

    public StartCommandLog(int flags, int startId) {
        super(0);
        this.flags = flags;
        this.startId = startId;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("onStartCommand flags=");
        sb.append(this.flags);
        sb.append(" start id=");
        sb.append(this.startId);
        return sb.toString();
    }
}
