/*
 * Native ad loader that hands out a fresh NativeAdLoader and NativeAdShower per request and treats
 * any non-null view as ready. Each instance carries its own height and label provider. The ad list
 * and view factory are static, so every instance shares them, compact ones included.
 */
package app.ads.applovin;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.ArrayList;

import ads.loader.CachedAdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class NativeAdType extends CachedAdLoader<MaxNativeAdView> {
    public static final NativeAdStore Companion = new NativeAdStore(null);
    /**
     * Static, so it is shared by every native loader rather than kept per instance.
     */
    public static ArrayList<MaxAd> ads = new ArrayList<>();
    /**
     * Defaults to NullSupplier until setFactory replaces it, and the replacement applies to all
     * instances.
     */
    public static Function0<? extends MaxNativeAdView> factory = NullSupplier.INSTANCE;
    /**
     * Default 320; NativeAdCompact lowers it to 120 in its constructor.
     */
    public int height = 320;

    /**
     * Default label provider. setLabelProvider replaces it, as NativeAdCompact does, and rejects
     * null.
     */
    public Function0<String> labelProvider = new AdUnitIdProvider(this);

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setLabelProvider(Function0<String> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.labelProvider = function0;
    }

    @Override
    public Function2<Activity, Function1<? super MaxNativeAdView, Unit>, Unit> getLoader() {
        return new NativeAdLoader(this);
    }

    @Override
    public Function3<Activity, MaxNativeAdView, Function1<? super Boolean, Unit>, Unit> getShower() {
        return new NativeAdShower(this);
    }
    @Override
    public boolean isReady(MaxNativeAdView view) {
        return view != null;
    }

    public final int getHeight() {
        return this.height;
    }

    public final Function0<String> getLabelProvider() {
        return labelProvider;
    }

    public static final ArrayList<MaxAd> getAds() {
        return ads;
    }

    public static final void setFactory(Function0<? extends MaxNativeAdView> function0) {
        NativeAdType.factory = function0;
    }

    public static final Function0<? extends MaxNativeAdView> getFactory() {
        return NativeAdType.factory;
    }
}
