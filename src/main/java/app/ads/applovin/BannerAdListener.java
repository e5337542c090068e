/*
 * Load listener for one banner view. It forwards the load outcome to the caller's callback and, on
 * success, caches the view on BannerAdType so later loads reuse it instead of requesting again.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdListener extends BaseAdViewListener {
        public final Function1<MaxAdView, Unit> callback;
        public final MaxAdView view;

        public final BannerAdType bannerType;

        public BannerAdListener(BannerAdType bannerType, Function1<? super MaxAdView, Unit> callback, MaxAdView view) {
            super(bannerType);
            this.bannerType = bannerType;
            this.callback = (Function1<MaxAdView, Unit>) callback;
            this.view = view;

        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            super.onAdLoadFailed(adUnitId, error);
            // Null signals failure. Nothing is cached, so the next load builds a new view.
            callback.invoke(null);
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            super.onAdLoaded(ad);
            callback.invoke(view);
            bannerType.setBanner(view);
        }
    }
