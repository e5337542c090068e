/*
 * Banner ad loader built on ViewContainerLoader. It hands out a fresh BannerAdLoader and
 * BannerAdShower on each request and keeps the one loaded MaxAdView that the loader reuses.
 */
package app.ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;

import ads.loader.ViewContainerLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BannerAdType extends ViewContainerLoader<MaxAdView> {

    /**
     * Null until a load succeeds. BannerAdListener writes it and BannerAdLoader reads it.
     */
    public MaxAdView banner;

    @Override
    public Function2<Activity, Function1<? super MaxAdView, Unit>, Unit> getLoader() {
        return new BannerAdLoader(this);
    }

    @Override
    public Function3<Activity, MaxAdView, Function1<? super Boolean, Unit>, Unit> getShower() {
        return new BannerAdShower(this);
    }

    @Override
    public  boolean isReady(MaxAdView ad) {
        return ad != null;
    }

    public final MaxAdView getBanner() {
        return banner;
    }

    public final void setBanner(MaxAdView maxAdView) {
        banner = maxAdView;
    }
}
