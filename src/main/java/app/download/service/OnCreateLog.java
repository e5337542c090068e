/*
 * Shared singleton that gives the fixed text logged by the base service's onCreate; because it
 * holds no state, one instance serves every call.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnCreateLog extends Lambda<String> implements Function0<String> {
    public static final OnCreateLog INSTANCE = new OnCreateLog();

    public OnCreateLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onCreate";
    }
}
