/*
 * Builds the log line for runWithFreezeCount's refusal branch, taken when the seconds since the
 * last run do not exceed the freeze length. The key and elapsed seconds are read from their Refs
 * when invoked.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Function0<String>
 */
public final class RunGapBelowLogger
extends Lambda<String>
implements Function0<String> {
    public final Ref.ObjectRef<String> logHolder;
    public final Ref.LongRef runGap;
    public final long gap;

    public RunGapBelowLogger(Ref.ObjectRef<String> logHolder, Ref.LongRef runGap, long gap) {
        super(0);
        this.logHolder = logHolder;
        this.runGap = runGap;
        this.gap = gap;
    }

    public final String invoke() {
        return "[" + (String)this.logHolder.element + "] _failed             case((runGap" + this.runGap.element + ") < " + this.gap + ")";
    }
}
