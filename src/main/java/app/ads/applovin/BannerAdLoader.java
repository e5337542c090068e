/*
 * Loads a banner for BannerAdType and hands the result to loadResult. A cached banner is returned
 * at once with no request. Otherwise it builds an adaptive MaxAdView for the configured banner
 * unit id, attaches it, registers a BannerAdListener and starts the load; that listener later
 * reports the view or null.
 */
package app.ads.applovin;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import app.ad.ThreadUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerAdLoader extends Lambda implements Function2 {
    public final BannerAdType adType;

    public BannerAdLoader(BannerAdType bannerAdType) {
        super(2);
        this.adType = bannerAdType;
    }

    public final void load(Activity activity, Function1<? super MaxAdView, Unit> function1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(function1, "loadResult");
        BannerAdType bannerAdType = this.adType;
        bannerAdType.log("getAdLoader " + this.adType + " isInUIThread = " + ThreadUtils.isInUiThread());
        // Reuse path: BannerAdListener sets the banner after a successful load, so a non-null
        // banner here already holds a loaded ad.
        if (this.adType.getBanner() != null) {
            function1.invoke(this.adType.getBanner());
            return;
        }
        String banner = this.adType.getSlot().getManager().getConfig().getBanner();
        bannerAdType.log("id = " + banner + " isInUIThread = " + ThreadUtils.isInUiThread());
        MaxAdView maxAdView = new MaxAdView(banner, activity);
        MaxAdFormat maxAdFormat = MaxAdFormat.BANNER;
        // Width and height come from the SDK's adaptive banner size for this activity, converted
        // from dp to pixels.
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(activity, maxAdFormat.getAdaptiveSize(activity).getWidth()), AppLovinSdkUtils.dpToPx(activity, maxAdFormat.getAdaptiveSize(activity).getHeight())));
        maxAdView.setExtraParameter("adaptive_banner", "true");
        bannerAdType.attachView(maxAdView);
        // The listener is registered before loadAd so no load callback is missed.
        maxAdView.setListener(new BannerAdListener(bannerAdType, function1, maxAdView));
        maxAdView.loadAd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        load((Activity) obj, (Function1) obj2);
        return Unit.INSTANCE;
    }
}
