/*
 * A singleton two-argument Kotlin function that forwards an integer code and a message to
 * TrackingManager.reportRate. invoke unboxes the code from any Number and casts the message to
 * String.
 */
package app.download;

import ad.analysis.tools.TrackingManager;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class LogWriter extends Lambda implements Function2 {
    public static final LogWriter INSTANCE = new LogWriter();

    public LogWriter() {
        super(2);
    }

    public final void writeLog(int code, String message) {
        TrackingManager.INSTANCE.reportRate(code, message);
    }

    @Override
    public Object invoke(Object code, Object message) {
        writeLog(((Number) code).intValue(), (String) message);
        // Returns Unit.INSTANCE because the function type must return a value.
        return Unit.INSTANCE;
    }
}
