package app.media;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Shows the observer's registration state at the time of invoke, not at construction.
 */
public final class ReceiverUnregisterMessage extends p implements a<String> {

    public final VolumeChangeObserver manager;

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("unregisterReceiver start ", this.manager.isRegistered());
    }


    public ReceiverUnregisterMessage(VolumeChangeObserver manager) {
        super(0);
        this.manager = manager;
    }
}
