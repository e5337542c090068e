/*
 * Builds the log line for runWithFreezeCount's passing branch, taken when the seconds since the
 * last run exceed the freeze length. The key and elapsed seconds are read from their Refs when
 * invoked.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Function0<String>
 */
public final class RunGapExceedLogger
extends Lambda<String>
implements Function0<String> {
    public final Ref.ObjectRef<String> logHolder;
    public final Ref.LongRef runGap;
    public final long gap;

    public RunGapExceedLogger(Ref.ObjectRef<String> logHolder, Ref.LongRef runGap, long gap) {
        super(0);
        this.logHolder = logHolder;
        this.runGap = runGap;
        this.gap = gap;
    }

    public final String invoke() {
        return "[" + (String)this.logHolder.element + "] succeed             case((runGap" + this.runGap.element + ") > " + this.gap + ")";
    }
}
