/*
 * Rate limiter whose last execution time is kept in preferences under "gap_" plus log, so the gap
 * survives restarts. tryExec runs the action only when more than startTime milliseconds have
 * passed since that stored time. When enabled, it records the current time first. With the default
 * of 0 the first check always passes, because now minus 0 exceeds any realistic gap.
 */
package app.media;

import app.config.AppContextHolder;
import app.config.LongPrefFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class GapChecker {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Minimum gap in milliseconds, compared against the difference of System.currentTimeMillis
     * values.
     */
    public final long startTime;
    public final String log;
    public TagLogger gapLogger;
    public final ReadWriteProperty lastExecDelegate;
    public boolean enabled;
    public Function0<Unit> action;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl lastExecProperty = new MutablePropertyReference1Impl(GapChecker.class, "mLastExecTime", "getMLastExecTime()J", 0);
        Reflection.mutableProperty1(lastExecProperty);
        properties[0] = lastExecProperty;
        $$delegatedProperties = properties;
    }

    public GapChecker(long startTime, String log) {
        this.startTime = startTime;
        this.log = log;
        gapLogger = new TagLogger("GapExec");
        lastExecDelegate = LongPrefFactory.createLongPref(AppContextHolder.INSTANCE.getPreferences(), "gap_" + log, 0L);
        enabled = true;
        action = NoopUiAction.INSTANCE;
    }

    /**
     * Static accessor that lets GapLog read the stored time.
     */
    public static final long access$getMLastExecTime(GapChecker gapChecker) {
        return gapChecker.getMLastExecTime();
    }

    /**
     * Strictly greater: with startTime 60000, a call exactly 60000 ms after the last execution
     * does not run.
     */
    public final boolean isGapExceeded() {
        return elapsedSinceLast() > startTime;
    }

    public final void markExec() {
        setMLastExecTime(System.currentTimeMillis());
    }

    public final long elapsedSinceLast() {
        long elapsed = System.currentTimeMillis() - getMLastExecTime();
        // GapLog reads the clock and the preference again when the message is built, so the logged
        // numbers can differ slightly from elapsed.
        gapLogger.logVerbose(new GapLog(this));
        return elapsed;
    }

    public final void tryExec() {
        if (isGapExceeded()) {
            // Marking before invoking counts a throwing action as executed. When disabled, the
            // time is never updated, so the action runs on every call once the gap is first
            // exceeded.
            if (enabled) {
                markExec();
            }
            action.invoke();
        }
    }

    public final long getMLastExecTime() {
        return ((Number) lastExecDelegate.getValue(this, $$delegatedProperties[0])).longValue();
    }

    public final void setMLastExecTime(long lastExecTime) {
        lastExecDelegate.setValue(this, $$delegatedProperties[0], lastExecTime);
    }

    /**
     * Returns this, so a checker can be built, given its action and triggered in one chain.
     */
    public final GapChecker setAction(Function0<Unit> e) {
        action = e;
        return this;
    }
}
