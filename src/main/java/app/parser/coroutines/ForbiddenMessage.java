/*
 * Lazily builds a log line naming the activity on which a forbidden message is shown. The
 * activity's string form is appended only when the message is invoked.
 */
package app.parser.coroutines;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForbiddenMessage extends Lambda<String> implements Function0<String> {
    public final Activity activity;

    public ForbiddenMessage(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("ForbiddenMgr show msg ", this.activity);
    }
}
