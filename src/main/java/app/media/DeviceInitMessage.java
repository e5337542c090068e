/*
 * A shared, stateless function object that yields one fixed log line. ScreenHeightProvider logs it
 * through LogUtil before reading the screen height.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceInitMessage extends Lambda<String> implements Function0<String> {
    public static final DeviceInitMessage instance = new DeviceInitMessage();

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "DeviceWithHolder init";
    }

    public DeviceInitMessage() {
        super(0);
    }
}
