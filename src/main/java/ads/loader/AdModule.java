/*
 * Groups lazy accessors for shared dependencies. Each provide method returns a new synchronized
 * Lazy around a supplier, so nothing is resolved until getValue. Concurrent first reads resolve
 * only once per Lazy. Two calls to the same method still give two independent Lazies, and each
 * resolves separately.
 */
package ads.loader;

import android.app.Application;

import app.ad.KeyValueStore;
import app.crypto.ValueTransformer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class AdModule {
    public static final AdModule INSTANCE;

    public final Lazy<AdManager> provideConfig() {
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdServiceProvider.INSTANCE);
    }

    public final Lazy<ValueTransformer> provideValueTransformer() {
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ValueTransformerProvider.INSTANCE);
    }

    public final Lazy<Application> provideApplication() {
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApplicationProvider.INSTANCE);
    }

    /**
     * For tag "banner" the logger gets the tag "tp_log_banner"; a null tag is rejected.
     */
    public final Lazy<AppLogger> provideLogger(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TagLoggerProvider(tag));
    }

    public final Lazy<KeyValueStore> provideAdManager() {
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdManagerProvider.INSTANCE);
    }

    public AdModule() {
    }

    static {
        AdModule module = new AdModule();
        INSTANCE = module;
    }
}
