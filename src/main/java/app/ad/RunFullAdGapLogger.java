/*
 * Log supplier for the gap, in minutes, chosen by runWithFreezeGate. The value is read from the
 * IntRef when invoked.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Function0<String>
 */
public final class RunFullAdGapLogger
extends Lambda<String>
implements Function0<String> {
    public final Ref.IntRef gap;

    public RunFullAdGapLogger(Ref.IntRef gap) {
        super(0);
        this.gap = gap;
    }

    public final String invoke() {
        return "runFullAdFreezy gap = " + this.gap.element;
    }
}
