/*
 * Builds the message text only when invoke is called, showing the current time and GapChecker's
 * stored last execution time as a subtraction.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GapLog extends Lambda<String> implements Function0<String> {
    public final GapChecker gapChecker;

    @Override
    public final String invoke() {
        return "currentGap = " + System.currentTimeMillis() + " - " + GapChecker.access$getMLastExecTime(gapChecker);
    }

    public GapLog(GapChecker gapChecker) {
        super(0);
        this.gapChecker = gapChecker;
    }
}
