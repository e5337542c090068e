package app.media;

import app.config.DeviceIdHolder;

import i.e0.c.a;
import i.e0.d.o;

/**
 * The device id is fetched from DeviceIdHolder when invoke runs, not at construction.
 */
public final class InitIdLog extends i.e0.d.p<String> implements a<String> {
    public static final InitIdLog INSTANCE = new InitIdLog();

    public InitIdLog() {
        super(0);
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("init id=", DeviceIdHolder.INSTANCE.getDeviceId());
    }
}
