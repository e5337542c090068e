/*
 * Exposes NativeAdType's static ad list and view provider through instance methods, so callers
 * reach that shared state through the Companion object; instances hold no state of their own.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class NativeAdStore {
    public final ArrayList<MaxAd> getAds() {
        return NativeAdType.getAds();
    }

    public final Function0<? extends MaxNativeAdView> getNativeViewProvider() {
        return NativeAdType.getFactory();
    }

    public final void setNativeViewProvider(Function0<? extends MaxNativeAdView> provider) {
        NativeAdType.setFactory(provider);
    }

    public NativeAdStore() {
    }

    /**
     * The marker overload only delegates to the no-argument constructor.
     */
    public NativeAdStore(DefaultConstructorMarker marker) {
        this();
    }
}
