/*
 * Load listener for one interstitial ad. It logs through the base listener, then passes the ad to
 * the callback on success or null on failure.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdListener extends BaseAdViewListener {
        public final Function1<MaxInterstitialAd, Unit> callback;
        public final MaxInterstitialAd ad;

        public InterstitialAdListener(InterstitialAdapter baseAD, Function1<? super MaxInterstitialAd, Unit> callback, MaxInterstitialAd ad) {
            super(baseAD);
            this.callback = (Function1<MaxInterstitialAd, Unit>) callback;
            this.ad = ad;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            super.onAdLoadFailed(adUnitId, error);
            callback.invoke(null);
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            super.onAdLoaded(ad);
            // This passes this.ad, the interstitial object held by the listener, not the MaxAd
            // argument whose name shadows the field.
            callback.invoke(this.ad);
        }
    }
