package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Log text of runWithinDuration when the window has passed and the block is skipped.
 */
public final class OutOfDurationLogger extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> keyRef;
    public final Ref.LongRef elapsed;
    public final long duration;

    public OutOfDurationLogger(Ref.ObjectRef<String> keyRef, Ref.LongRef elapsed, long duration) {
        super(0);
        this.keyRef = keyRef;
        this.elapsed = elapsed;
        this.duration = duration;
    }

    @Override
    public final String invoke() {
        return "[" + keyRef.element + "] out of duration (" + elapsed.element + " >= " + duration + ")";
    }
}
