/*
 * A prefix-tagged front end to LogUtil. logVerbose, logDebug and logError wrap a lazy message in a
 * supplier that adds prefix_ and forward it to LogUtil's log, info or error, but only when
 * enabled. putString and putMap send tracking events under the key prefix_key regardless of that
 * flag. enabled is copied from LogUtil once, in the constructor, so a later change to LogUtil's
 * setting does not reach existing instances.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class TagLogger {

    public String prefix;
    public boolean enabled;

    public TagLogger(String mPreMsg) {
        Intrinsics.checkNotNullParameter(mPreMsg, "mPreMsg");
        this.prefix = mPreMsg;
        this.enabled = LogUtil.instance.isLogEnabled();
    }

    public final void logVerbose(Function0<String> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // When logging is disabled, the message function is never invoked, so its string is never
        // built.
        if (this.enabled) {
            LogUtil.instance.log(new PrefixedLogSupplier(this, msg));
        }
    }

    public final void logDebug(Function0<String> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.enabled) {
            LogUtil.instance.info(new PrefixedInfoSupplier(this, msg));
        }
    }

    public final void logError(Function0<String> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.enabled) {
            LogUtil.instance.error(new PrefixedWarnSupplier(this, msg));
        }
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // With prefix PageMain and key ShowGrantStart, the event is tracked as
        // PageMain_ShowGrantStart.
        LogUtil.trackValue$default(LogUtil.instance, this.prefix + "_" + key, value, false, 4, null);
    }

    public static void putStringDefault$default(TagLogger tagLogger, String str, String str2, int i2, Object obj) {
        // Only bit 2 of the mask is honoured: it replaces the value with an empty string. The
        // trailing Object argument is unused.
        if ((i2 & 2) != 0) {
            str2 = "";
        }
        tagLogger.putString(str, str2);
    }

    public final void putMap(String key, Map<String, String> value, boolean secure) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // The secure flag is passed through to LogUtil.track unchanged.
        LogUtil.instance.track(this.prefix + "_" + key, value, secure);
    }

    public static void putMapDefault$default(TagLogger tagLogger, String str, Map map, boolean z, int i2, Object obj) {
        // Bit 4 of the mask forces secure to false, whatever was passed in.
        if ((i2 & 4) != 0) {
            z = false;
        }
        tagLogger.putMap(str, map, z);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getPrefix() {
        return this.prefix;
    }
}
