/*
 * Deferred log message that ScreenWidthProvider hands to LogUtil when the screen width is first
 * computed.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceInitLog extends Lambda<String> implements Function0<String> {
    public static final DeviceInitLog INSTANCE = new DeviceInitLog();

    public DeviceInitLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "DeviceWithHolder init";
    }
}
