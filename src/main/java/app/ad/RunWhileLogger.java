/*
 * Log supplier describing one run-while wait: its start time, polling gap, total time spent and
 * the requirement result. The time spent and the requirement are read from their Refs when
 * invoked, so the line shows their latest values.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Function0<String>
 */
public final class RunWhileLogger
extends Lambda<String>
implements Function0<String> {
    public final long startMillis;
    public final long gap;
    public final Ref.LongRef totalTimeCost;
    public final Ref.BooleanRef requirement;

    public RunWhileLogger(long startMillis, long gap, Ref.LongRef totalTimeCost, Ref.BooleanRef requirement) {
        super(0);
        this.startMillis = startMillis;
        this.gap = gap;
        this.totalTimeCost = totalTimeCost;
        this.requirement = requirement;
    }

    public final String invoke() {
        return "runWhile invoke " + this.startMillis + " gap=" + this.gap + " totalTimeCost=" + this.totalTimeCost.element + " requirement = " + this.requirement.element;
    }
}
