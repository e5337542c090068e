/*
 * Shared stateless lambda whose invoke always returns the fixed text "getGAID start", so the one
 * INSTANCE can be reused for every log call.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GaidStartLog extends Lambda<String> implements Function0<String> {
    public static final GaidStartLog INSTANCE = new GaidStartLog();

    public GaidStartLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "getGAID start";
    }
}
