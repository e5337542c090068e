/*
 * Adapts interstitial ads to the generic AdLoader contract: getLoader and getShower each return a
 * new function object bound to this adapter, one that creates and loads an ad and one that shows
 * it and reports the outcome.
 */
package app.ads.applovin;

import android.app.Activity;

import ads.loader.AdLoader;

import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InterstitialAdapter extends AdLoader<MaxInterstitialAd> {
    @Override
    public Function2<Activity, Function1<? super MaxInterstitialAd, Unit>, Unit> getLoader() {
        return (Function2)(new InterstitialLoader(this));
    }

    @Override
    public boolean isReady(MaxInterstitialAd ads) {
        // A null ad counts as not ready, so a caller may check an ad that was never loaded.
        return ads != null && ads.isReady();
    }

    @Override
    public Function3<Activity, MaxInterstitialAd, Function1<? super Boolean, Unit>, Unit> getShower() {
        return (Function3)(new InterstitialShower(this));
    }
}
