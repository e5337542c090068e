package app.ad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Polled by showNativeAd: the native ad waits until the app has marked the ad config ready
 * (AdConfigManager.setReady), at most the polling time.
 */
public final class NativeShowRequirement extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final NativeShowRequirement INSTANCE = new NativeShowRequirement();

    public NativeShowRequirement() {
        super(1);
    }

    @Override
    public final Boolean invoke(Long timeElapsed) {
        return AdConfigManager.INSTANCE.isReady();
    }
}
