/*
 * Rewarded ad loader that creates a fresh RewardedAdLoader and RewardedAdShower on each request.
 */
package app.ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import ads.loader.AdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RewardedAdType extends AdLoader<MaxRewardedAd> {
    @Override
    public Function2<Activity, Function1<? super MaxRewardedAd, Unit>, Unit> getLoader() {
        return new RewardedAdLoader(this);
    }

    @Override
    public Function3<Activity, MaxRewardedAd, Function1<? super Boolean, Unit>, Unit> getShower() {
        return new RewardedAdShower(this);
    }
    @Override
    public  boolean isReady(MaxRewardedAd ad) {
        // Ready only when an ad exists and the SDK reports it loaded. A null ad gives false
        // instead of throwing.
        if (ad != null) {
            return ad.isReady();
        }
        return false;
    }
}
