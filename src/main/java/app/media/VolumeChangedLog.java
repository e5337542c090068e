package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Reads volume.element at invoke time, so the log shows the value current then, not at construction.
 */
public final class VolumeChangedLog extends Lambda<String> implements Function0<String> {
    public final Ref.IntRef volume;

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("onVolumeChanged ", volume.element);
    }

    public VolumeChangedLog(Ref.IntRef volumeRef) {
        super(0);
        this.volume = volumeRef;
    }
}
