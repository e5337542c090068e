/*
 * Shared singleton that gives the fixed text StopSelfAction logs just before it calls stopSelf on
 * its service.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopSelfLog extends Lambda<String> implements Function0<String> {
    public static final StopSelfLog INSTANCE = new StopSelfLog();

    public StopSelfLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "service_life_stopSelf";
    }
}
