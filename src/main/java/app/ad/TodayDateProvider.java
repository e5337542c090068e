package app.ad;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared supplier of today's date as yyyy-MM-dd using Locale.CHINA. SimpleDateFormat uses the
 * device's default time zone, and a new formatter is built on every invoke.
 */
public final class TodayDateProvider
extends Lambda<String>
implements Function0<String> {
    public static final TodayDateProvider INSTANCE;

    static {
        TodayDateProvider todayDateProvider;
        INSTANCE = todayDateProvider = new TodayDateProvider();
    }

    public TodayDateProvider() {
        super(0);
    }

    public final String invoke() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis());
    }
}
