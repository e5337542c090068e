/*
 * Displays a loaded native view: it gives the view a white background and one pixel of padding,
 * has the manager prepare its container for its height and attach the view, then reports true.
 */
package app.ads.applovin;

import android.app.Activity;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NativeAdShower extends Lambda implements Function3 {
    public final NativeAdType manager;

    public final void showNativeAd(Activity activity, MaxNativeAdView nativeadview, Function1<? super Boolean, Unit> showResult) {
        nativeadview.setBackgroundColor(-1);
        nativeadview.setPadding(1, 1, 1, 1);
        NativeAdType manager = this.manager;
        manager.resolveViewGroup(manager.getHeight());
        this.manager.attachView(nativeadview);
        // Success is reported every time; this method has no failure path.
        showResult.invoke(true);
    }

    @Override
    public Object invoke(Object activity, Object ad, Object showResult) {
        this.showNativeAd((Activity)activity, (MaxNativeAdView)ad, (Function1)showResult);
        return Unit.INSTANCE;
    }

    public NativeAdShower(NativeAdType manager) {
        super(3);
        this.manager = manager;
    }
}
