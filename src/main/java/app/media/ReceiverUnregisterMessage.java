/*
 * Lazily reports the owning VolumeChangeObserver's registered state at the start of unregistering.
 * getRegistered is read when invoke runs, so the text shows the value at logging time, not at
 * construction.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverUnregisterMessage extends Lambda<String> implements Function0<String> {

    public final VolumeChangeObserver manager;

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("unregisterReceiver start ", this.manager.getRegistered());
    }


    public ReceiverUnregisterMessage(VolumeChangeObserver manager) {
        super(0);
        this.manager = manager;
    }
}
