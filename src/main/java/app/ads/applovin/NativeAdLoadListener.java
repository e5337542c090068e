/*
 * Receives the result of one native ad load. On success it passes the view to the load callback,
 * stores the ad in the list shared through NativeAdType, makes this view the cached fallback, and
 * trims the list to the five newest ads by destroying older ones with the loader held in
 * loaderRef. On failure it logs the unit id and error message and passes null to the callback.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final Function1<MaxNativeAdView, Unit> loadCallback;
    /**
     * Shared cell filled by the loader before loading starts, so it holds that loader when
     * trimming runs.
     */
    public final ObjectRef<MaxNativeAdLoader> loaderRef;
    public final NativeAdType manager;

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeadview, MaxAd maxad) {
        super.onNativeAdLoaded(nativeadview, maxad);
        this.manager.log("onNativeAdLoaded");
        this.loadCallback.invoke(nativeadview);
        // A null ad is not stored, but its view is still passed on and cached below.
        if (maxad != null) {
            NativeAdType.Companion.getAds().add(maxad);
        }

        NativeAdStore store = NativeAdType.Companion;
        // Each success replaces the cached view, so later loads first receive this one.
        store.setNativeViewProvider((Function0)(new NativeViewProvider(nativeadview)));
        int mxSize = store.getAds().size();
        int max = 5;
        // Example: with 7 stored ads, loops is 2, so the two oldest are removed and destroyed. With 5
        // or fewer, loops is zero or negative and nothing runs.
        int loops = mxSize - max;
        int i = 0;

        // Destroy the oldest ads beyond the five most recent ones
        for(int count = loops; i < count; ++i) {
            MaxNativeAdLoader loader = (MaxNativeAdLoader)this.loaderRef.element;
            // remove(0) takes the oldest entry because new ads are appended; the list shrinks each
            // pass, so index 0 stays valid.
            loader.destroy(store.getAds().remove(0));
            this.manager.log("destory native " + i + " total=" + store.getAds().size());
        }

    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError maxerror) {
        super.onNativeAdLoadFailed(adUnitId, maxerror);
        NativeAdType owner = this.manager;
        String prefix = "onNativeAdLoadFailed " + adUnitId + ' ';
        String errorMessage;
        // A null error puts the text null into the message instead of failing.
        if (maxerror == null) {
            errorMessage = null;
        } else {
            errorMessage = maxerror.getMessage();
        }

        String message = prefix + errorMessage;
        owner.log(message);
        // Null tells the caller that no view was loaded.
        this.loadCallback.invoke(null);
    }

    public NativeAdLoadListener(NativeAdType manager, Function1<? super MaxNativeAdView, Unit> callback, ObjectRef<MaxNativeAdLoader> loaderRef) {
        this.manager = manager;
        this.loadCallback = (Function1)callback;
        this.loaderRef = loaderRef;
    }
}
