package app.media;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Fixed text that ScreenHeightProvider logs each time it reads the height.
 */
public final class DeviceInitMessage extends p implements a<String> {
    public static final DeviceInitMessage instance = new DeviceInitMessage();

    @Override // i.e0.c.a
    public final String invoke() {
        return "DeviceWithHolder init";
    }

    public DeviceInitMessage() {
        super(0);
    }
}
