/*
 * Shows a loaded banner by attaching its view through BannerAdType and reporting success straight
 * away. It never reports false, because showing makes no SDK call that could fail.
 */
package app.ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;

import app.ad.ThreadUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerAdShower extends Lambda implements Function3 {
    public final BannerAdType adType;

    public BannerAdShower(BannerAdType bannerAdType) {
        super(3);
        this.adType = bannerAdType;
    }

    public final void show(Activity activity, MaxAdView maxAdView, Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(maxAdView, "ad");
        Intrinsics.checkNotNullParameter(function1, "showResult");
        BannerAdType bannerAdType = this.adType;
        bannerAdType.log("getAdShower " + bannerAdType + " isInUIThread = " + ThreadUtils.isInUiThread());
        // Attaching here as well as in the loader covers the cached path, where the loader returns
        // the banner without attaching it.
        this.adType.attachView(maxAdView);
        function1.invoke(Boolean.TRUE);
    }

    /**
     * Untyped Function3 entry point that casts its arguments and delegates to show.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        show((Activity) obj, (MaxAdView) obj2, (Function1) obj3);
        return Unit.INSTANCE;
    }
}
