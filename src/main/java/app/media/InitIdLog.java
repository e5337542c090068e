/*
 * Shared lambda that builds "init id=" followed by the device id from AppContextHolder's config.
 * The id is fetched each time invoke runs, not when INSTANCE is created.
 */
package app.media;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitIdLog extends Lambda<String> implements Function0<String> {
    public static final InitIdLog INSTANCE = new InitIdLog();

    public InitIdLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("init id=", AppContextHolder.getConfig().getDeviceId());
    }
}
