/*
 * Holds the activity and builds "load start " followed by the activity's toString() only when
 * invoke runs. The activity reference is kept until then.
 */
package app.download;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadStartLog extends Lambda<String> implements Function0<String> {
    public final FragmentActivity activity;

    public LoadStartLog(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("load start ", this.activity);
    }
}
