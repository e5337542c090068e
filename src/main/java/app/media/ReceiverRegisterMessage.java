package app.media;

import android.content.IntentFilter;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for a receiver registration. The filter is formatted only when the message is invoked.
 */
public final class ReceiverRegisterMessage extends p implements a<String> {

    public final IntentFilter filter;

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("registerReceiver ", this.filter);
    }


    public ReceiverRegisterMessage(IntentFilter filter) {
        super(0);
        this.filter = filter;
    }
}
