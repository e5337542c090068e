/*
 * Starts a native ad load when invoked with an activity and a callback. It takes the unit id from
 * the manager's label provider, creates a MaxNativeAdLoader kept in an ObjectRef so the listener
 * can later destroy old ads with it, attaches the listener and starts the load. It then calls the
 * callback at once with the cached view, so the callback can be called twice: now and when the
 * load finishes.
 */
package app.ads.applovin;

import android.app.Activity;

import ads.loader.AdLoader;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class NativeAdLoader extends Lambda implements Function2 {
    public final NativeAdType manager;

    public final void loadNativeAd(Activity activity, Function1<? super MaxNativeAdView, Unit> loadResult) {
        ObjectRef loaderRef = new ObjectRef();
        String id = (String)this.manager.getLabelProvider().invoke();
        AdLoader loader = this.manager;
        loader.log("id = ".concat(String.valueOf((String)id)));
        loaderRef.element = new MaxNativeAdLoader(id, activity);
        this.manager.log("onNativeAdLoaded start");
        ((MaxNativeAdLoader)loaderRef.element).setNativeAdListener(new NativeAdLoadListener(manager, loadResult, loaderRef));
        ((MaxNativeAdLoader)loaderRef.element).loadAd();
        // Runs right after loadAd returns, before the load result arrives.
        activityResultFallback(loadResult);
    }

    // Hands back the last loaded native view right away while the new load is in progress
    private static void activityResultFallback(Function1<? super MaxNativeAdView, Unit> loadResult) {
        loadResult.invoke(NativeAdType.Companion.getNativeViewProvider().invoke());
    }

    @Override
    public Object invoke(Object activity, Object loadResult) {
        this.loadNativeAd((Activity)activity, (Function1)loadResult);
        return Unit.INSTANCE;
    }

    public NativeAdLoader(NativeAdType manager) {
        super(2);
        this.manager = manager;
    }
}
