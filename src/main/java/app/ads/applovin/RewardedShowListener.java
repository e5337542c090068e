/*
 * Show listener for a rewarded ad. It reports false when display fails and true when the ad is
 * hidden or its video completes.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardedShowListener extends BaseRewardedListener {
    public final Function1<Boolean, Unit> callback;
    private boolean delivered;

    public RewardedShowListener(RewardedAdType adType, Function1<? super Boolean, Unit> callback) {
        super(adType);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        super.onAdDisplayFailed(ad, error);
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        super.onAdHidden(ad);
        deliverTrueOnce();
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        super.onRewardedVideoCompleted(ad);
        deliverTrueOnce();
    }

    /**
     * If hidden and completed both fire, the flag lets only the first reach the callback:
     * completed then hidden yields a single true.
     */
    private void deliverTrueOnce() {
        if (delivered) return;
        delivered = true;
        callback.invoke(Boolean.TRUE);
    }
}
