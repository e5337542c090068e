package app.media;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;
import i.e0.d.z;

/**
 * Reads volume.a at invoke time, so the log shows the value current then, not at construction.
 */
public final class VolumeChangedLog extends p<String> implements a<String> {
    public final z volume;

    @Override
    public final String invoke() {
        return o.m("onVolumeChanged ", volume.a);
    }

    public VolumeChangedLog(z volumeRef) {
        super(0);
        this.volume = volumeRef;
    }
}
