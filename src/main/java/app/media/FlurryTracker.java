/*
 * Wraps the Flurry analytics agent. init configures and starts it for the application. logEvent
 * logs each event, sends it to Flurry and then hands it to the replaceable static eventListener.
 * setUserId passes an id straight through. eventListener starts as NoOpEventListener, so events
 * reach only Flurry until other code assigns a listener.
 */
package app.media;

import android.app.Application;

import app.config.DeviceIdHolder;

import com.flurry.android.FlurryAgent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FlurryTracker {
    public static TagLogger logger = new TagLogger("FlurryTracer");
    public static Function2<? super String, ? super Map<String, String>, Unit> eventListener = NoOpEventListener.INSTANCE;
    public static final FlurryTracker INSTANCE = new FlurryTracker();

    public final void init(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        logger.logVerbose(InitIdLog.INSTANCE);
        // A return within 10000 ms continues the same session, uncaught exceptions are captured,
        // and log level 2 is Android's VERBOSE.
        new FlurryAgent.Builder().withLogEnabled(true).withCaptureUncaughtExceptions(true).withContinueSessionMillis(10000).withLogLevel(2).build(application, DeviceIdHolder.getFlurryApiKey());
    }

    public final void logEvent(@NotNull String str, @NotNull Map<String, String> map, boolean z) {
        Intrinsics.checkNotNullParameter(str, "eventName");
        Intrinsics.checkNotNullParameter(map, "eventParams");
        logger.logVerbose(new KeyValueLog(str, map, z));
        // The boolean is passed as Flurry's timed-event flag; the listener receives only the name
        // and parameters.
        FlurryAgent.logEvent(str, map, z);
        eventListener.invoke(str, map);
    }

    public final void setUserId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        FlurryAgent.setUserId(str);
    }
}
