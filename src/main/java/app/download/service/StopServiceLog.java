/*
 * Shared singleton that gives the fixed text "DownloadService stop service"; because it holds no
 * state, one instance serves every call.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopServiceLog extends Lambda<String> implements Function0<String> {
    public static final StopServiceLog INSTANCE = new StopServiceLog();

    public StopServiceLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "DownloadService stop service";
    }
}
