/*
 * Holds an IntentFilter and, only when invoked, appends the filter's string form to a fixed
 * registration prefix. The filter is therefore turned into text at logging time rather than at
 * construction.
 */
package app.media;

import android.content.IntentFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverRegisterMessage extends Lambda<String> implements Function0<String> {

    public final IntentFilter filter;

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("registerReceiver ", this.filter);
    }


    public ReceiverRegisterMessage(IntentFilter filter) {
        super(0);
        this.filter = filter;
    }
}
