/*
 * Wraps one native ad view as a no-argument function that returns that same view on each call; the
 * load listener installs it as the cached fallback view.
 */
package app.ads.applovin;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeViewProvider extends Lambda<MaxNativeAdView> implements Function0<MaxNativeAdView> {
    public final MaxNativeAdView view;

    @Override
    public final MaxNativeAdView invoke() {
        return this.view;
    }

    public NativeViewProvider(MaxNativeAdView view) {
        super(0);
        this.view = view;
    }
}
