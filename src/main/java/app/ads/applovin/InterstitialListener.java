/*
 * Listens to a shown interstitial and reports its outcome through the callback: false when display
 * fails, true when the ad is hidden.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialListener extends BaseAdViewListener {
    public final Function1<Boolean, Unit> callback;

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The base listener handles the event first, then the callback is told the result.
        super.onAdDisplayFailed(ad, error);
        this.callback.invoke(false);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        super.onAdHidden(ad);
        this.callback.invoke(true);
    }

    public InterstitialListener(InterstitialAdapter manager, Function1<? super Boolean, Unit> callback) {
        super(manager);
        this.callback = (Function1)callback;
    }
}
