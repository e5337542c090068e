/*
 * Central logging and analytics facade. The debug, error and info methods take message suppliers
 * and only invoke them when logging is enabled. That flag is computed lazily, once, from
 * FalseProvider, so it is false and suppliers are never evaluated. The track methods bypass that
 * flag and always forward an event name and a string map to FlurryTracker. The static block plants
 * a pretty-print log tree when the class loads, before any log call can reach Logger2.
 */
package app.media;

import app.logging.ForwardingLogTree;
import app.logging.Logger2;
import app.logging.PrettyConfig;
import app.logging.PrettyLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.Unit;

public final class LogUtil {
    public static final LogUtil instance = new LogUtil();
    /**
     * Lazy holds the first value for the process lifetime, so the flag cannot change after its
     * first read.
     */
    public static final Lazy enabled = LazyKt.lazy(FalseProvider.instance);

    public final boolean isLogEnabled() {
        return (Boolean) enabled.getValue();
    }

    /**
     * Taking a supplier rather than a string means the message is only built when logging is on; a
     * null result is logged as "".
     */
    public final void log(Function0<String> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.isLogEnabled()) {
            String text = msg.invoke();
            Logger2.debug(text == null ? "" : text);
        }

    }

    public final void error(Function0<String> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.isLogEnabled()) {
            String text = msg.invoke();
            Logger2.error(text == null ? "" : text);
        }

    }

    public final void info(Function0<String> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.isLogEnabled()) {
            String text = msg.invoke();
            Logger2.info(text == null ? "" : text);
        }

    }

    /**
     * Records one "error" event whose value is "key:text", e.g. ("net", "timeout") sends
     * {"value":"net:timeout"}; a null text becomes "null".
     */
    public final void logError(String key, String text) {
        Intrinsics.checkNotNullParameter(key, "key");
        trackValue$default(this, "error", key + ":" + text, false, 4, null);
    }

    /**
     * Wraps value in a one-entry map under "value"; saveLocal is passed on as track's third
     * argument, sendImmediately.
     */
    public final void trackValue(String key, String value, boolean saveLocal) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.track(key, MapsKt.mapOf(new Pair<>("value", value)), saveLocal);
    }

    /**
     * Bit 4 marks saveLocal as omitted, defaulting it to false.
     */
    public static void trackValue$default(LogUtil logUtil, String key, String value, boolean saveLocal, int mask, Object marker) {
        if ((mask & 4) != 0) {
            saveLocal = false;
        }

        logUtil.trackValue(key, value, saveLocal);
    }

    public final void track(String key, Map<String, String> value, boolean sendImmediately) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        FlurryTracker.INSTANCE.logEvent(key, value, sendImmediately);
    }

    /**
     * Pairs are merged into one map in order, so a repeated first element keeps only the last
     * second element; the event is never sent immediately.
     */
    public final void trackPairs(String key, Pair<String, String>... pair) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(pair, "pair");
        HashMap<String, String> map = new HashMap<>();

        for (Pair<String, String> entry : pair) {
            map.put(entry.getFirst(), entry.getSecond());
        }

        Unit unit = Unit.INSTANCE;
        this.track(key, map, false);
    }

    static {
        // Configures three stack frames of method info, thread info and the "TINY_PRETTY" tag for
        // the planted tree.
        PrettyConfig builder = PrettyLogger.newBuilder();
        builder.setMethodCount(3);
        builder.setShowThreadInfo(true);
        builder.setTag("TINY_PRETTY");
        PrettyLogger formatStrategy = builder.build();
        Logger2.plant(new ForwardingLogTree(formatStrategy));
    }
}
