/*
 * Load listener for a rewarded ad. It logs through the base listener, then reports the loaded ad,
 * or null on failure, to the caller's callback.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxRewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RewardedLoadListener extends BaseRewardedListener {
    public final Function1<MaxRewardedAd, Unit> callback;
    public final Ref.ObjectRef<MaxRewardedAd> adRef;

    public RewardedLoadListener(RewardedAdType adType, Function1<? super MaxRewardedAd, Unit> callback, Ref.ObjectRef<MaxRewardedAd> adRef) {
        super(adType);
        this.callback = (Function1<MaxRewardedAd, Unit>) callback;
        this.adRef = adRef;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        super.onAdLoadFailed(adUnitId, error);
        callback.invoke(null);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        super.onAdLoaded(ad);
        // Reads the ad from the shared ref, which RewardedAdLoader fills before loading, not from
        // the MaxAd argument.
        callback.invoke(adRef.element);
    }
}
