/*
 * Shared singleton that gives the fixed text ForegroundDownloadService logs in onCreate, after it
 * shows the running notice and before the base onCreate runs.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceOnCreateLog extends Lambda<String> implements Function0<String> {
    public static final ServiceOnCreateLog INSTANCE = new ServiceOnCreateLog();

    public ServiceOnCreateLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "service_life_onCreate";
    }
}
