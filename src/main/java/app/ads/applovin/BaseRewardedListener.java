/*
 * Base for MAX rewarded ad listeners that logs each callback through the owning loader, including
 * video start, completion and reward. RewardedLoadListener and RewardedShowListener extend it and
 * add callbacks for the load and show results.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import ads.loader.AdLoader;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRewardedListener implements MaxRewardedAdListener {

    public final AdLoader<?> adType;

    public BaseRewardedListener(AdLoader<?> baseAD) {
        Intrinsics.checkNotNullParameter(baseAD, "baseAD");
        this.adType = baseAD;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        adType.log("onAdClicked");
    }
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Unlike display failure, this logs only the event name and not the error message.
        adType.log("onAdLoadFailed");
    }
    @Override
    public void onAdLoaded(MaxAd ad) {
        adType.log("onAdLoaded");
    }
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A null error gives a null message, which stringPlus writes as null.
        adType.log(Intrinsics.stringPlus("onAdDisplayFailed ", error == null ? null : error.getMessage()));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        adType.log("onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        adType.log("onAdHidden");
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        adType.log("onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        adType.log("onRewardedVideoCompleted");
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Only logged. The reward itself is not passed on; RewardedShowListener reports completion
        // instead.
        adType.log("onUserRewarded");
    }
}
