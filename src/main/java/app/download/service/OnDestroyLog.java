/*
 * Shared singleton that gives the fixed text the base service logs at the end of onDestroy, after
 * the player has been released.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnDestroyLog extends Lambda<String> implements Function0<String> {
    public static final OnDestroyLog INSTANCE = new OnDestroyLog();

    public OnDestroyLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onDestory";
    }
}
