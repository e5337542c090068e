package app.media;

import app.logging.a;
import app.logging.f_2;
import app.logging.i_2;
import app.logging.j_2;

import i.e0.d.o;
import i.e_2;
import i.g_2;
import i.k_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Gates console logging on enabled and forwards tracked events to FlurryTracker.
 */
public final class LogUtil {
    public static final LogUtil instance = new LogUtil();
    /**
     * Built from FalseProvider, so console logging stays off unless that provider changes.
     */
    public static final e_2 enabled = g_2.b(FalseProvider.instance);

    public final boolean isLogEnabled() {
        return (Boolean) enabled.getValue();
    }

    /**
     * Messages are passed as callbacks so no text is built while logging is off. A null text is
     * logged as "".
     */
    public final void debug(i.e0.c.a<String> msg) {
        o.e(msg, "msg");
        if (this.isLogEnabled()) {
            String text = msg.invoke();
            f_2.b(text == null ? "" : text);
        }

    }

    public final void error(i.e0.c.a<String> msg) {
        o.e(msg, "msg");
        if (this.isLogEnabled()) {
            String text = msg.invoke();
            f_2.c(text == null ? "" : text);
        }

    }

    public final void info(i.e0.c.a<String> msg) {
        o.e(msg, "msg");
        if (this.isLogEnabled()) {
            String text = msg.invoke();
            f_2.d(text == null ? "" : text);
        }

    }

    /**
     * The value is "key:text", for example "net:timeout". A null text becomes "key:null".
     */
    public final void logError(String key, String text) {
        o.e(key, "key");
        trackValue$default(this, "error", key + ":" + text, false, 4, null);
    }

    public final void trackValue(String key, String value, boolean saveLocal) {
        o.e(key, "key");
        o.e(value, "value");
        this.track(key, i.z.t0.g(new k_2<>("value", value)), saveLocal);
    }

    /**
     * Bit 4 of mask makes saveLocal false.
     */
    public static void trackValue$default(LogUtil logUtil, String key, String value, boolean saveLocal, int mask, Object marker) {
        if ((mask & 4) != 0) {
            saveLocal = false;
        }

        logUtil.trackValue(key, value, saveLocal);
    }

    public final void track(String key, Map<String, String> value, boolean sendImmediately) {
        o.e(key, "key");
        o.e(value, "value");
        FlurryTracker.instance.logEvent(key, value, sendImmediately);
    }

    /**
     * A later pair with the same key overwrites an earlier one.
     */
    public final void trackPairs(String key, k_2<String, String>... pair) {
        o.e(key, "key");
        o.e(pair, "pair");
        HashMap<String, String> map = new HashMap<>();

        for (k_2<String, String> entry : pair) {
            map.put(entry.c(), entry.d());
        }

        i.w unit = i.w.a;
        this.track(key, map, false);
    }

    static {
        // Runs once at class load, before any log call, and sets the tag TINY_PRETTY.
        i_2 builder = j_2.k();
        builder.b(3);
        builder.c(true);
        builder.d("TINY_PRETTY");
        j_2 formatStrategy = builder.a();
        f_2.a(new a(formatStrategy));
    }
}
