/*
 * Implements the ad manager for the AppLovin MAX SDK. It builds the banner, interstitial and
 * native loaders once in its constructor and hands them out through the AdManager getters. Most
 * activity callbacks only check their argument. onCreate logs a message, and onResume points the
 * activity tracker at the resumed activity and starts a background coroutine. SDK setup waits
 * behind the manager lazy, so it runs on the first getManager or managerOf call and yields this
 * same module.
 */
package app.ads.applovin;

import android.app.Activity;
import android.app.Application;

import ads.loader.AdKeyInfo;
import ads.loader.AdLoader;
import ads.loader.AdManager;
import ads.loader.AdModule;
import ads.loader.AppLogger;
import ads.loader.CachedAdLoader;
import ads.loader.HtmlUtils;
import ads.loader.ViewContainerLoader;

import app.ad.ActivityTracker;

import kotlinx.coroutines.GlobalScope;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AdsModule implements AdManager {
    /**
     * Application and logger come from AdModule as lazies, so neither is resolved until
     * getApplication or getBus is first called.
     */
    public final Lazy<Application> applicationLazy;
    public final Lazy<AppLogger> busLazy;

    public AdKeyInfo registry;

    public ActivityTracker tracker;

    public ViewContainerLoader<?> bannerType;

    public AdLoader<?> interstitialType;

    public ArrayList<CachedAdLoader<?>> nativeAds;
    public ArrayList<CachedAdLoader<?>> compactNativeAds;
    public final Lazy<AdsModule> manager;


    public AdsModule() {
        AdModule module = AdModule.INSTANCE;

        this.applicationLazy = module.provideApplication();
        this.busLazy = module.provideLogger("app_lovin_process|ad_holder|====================================");

        this.registry = new AdKeyInfo();
        this.tracker = new ActivityTracker();
        this.bannerType = new BannerAdType();
        this.interstitialType = new InterstitialAdapter();

        new RewardedAdType();

        ArrayList<CachedAdLoader<?>> list = new ArrayList<>();
        // repeat is given 2 and the registrar. Each invoke of the registrar appends one new
        // NativeAdType to list and ignores the index it receives.
        HtmlUtils.repeat(2, new NativeAdRegistrar(list));
        this.nativeAds = list;

        ArrayList<CachedAdLoader<?>> list2 = new ArrayList<>();
        // Same scheme for the compact list, filled with NativeAdCompact loaders whose height and
        // label differ from the plain native ones.
        HtmlUtils.repeat(2, new CompactNativeAdRegistrar(list2));
        this.compactNativeAds = list2;

        new PlaceholderAdType();

        // SdkInitializer runs only when manager is first read. Kotlin's default lazy is
        // synchronized, so SDK initialization happens once even if several threads call
        // getManager.
        this.manager = LazyKt.lazy(new SdkInitializer(this));
    }

    public final Application getApplication() {
        return this.applicationLazy.getValue();
    }

    public final AppLogger getBus() {
        return this.busLazy.getValue();
    }

    @Override
    public AdKeyInfo getConfig() {
        return this.registry;
    }

    @Override
    public AdLoader<?> getAdLoader() {
        return this.interstitialType;
    }

    @Override
    public ArrayList<CachedAdLoader<?>> getLoaders() {
        return this.nativeAds;
    }

    @Override
    public ArrayList<CachedAdLoader<?>> getPreloadLoaders() {
        return this.compactNativeAds;
    }

    @Override
    public ActivityTracker getEventBus() {
        return this.tracker;
    }

    @Override
    public ViewContainerLoader<?> getContainer() {
        return this.bannerType;
    }

    @Override
    public void onDestroy(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The logger receives a message supplier rather than a ready string.
        getBus().log(ActivityCreateLogMessage.INSTANCE);
    }

    @Override
    public void onStart(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onBackPressed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    @Override
    public void onStop(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onRestart(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onPause(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onResume(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Setup runs on the calling thread before the coroutine is launched.
        getEventBus().setup(activity);
        // GlobalScope is not tied to the activity, so the launched work keeps running after the
        // activity pauses or is destroyed.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { ActivityResumeCoroutineKt.activityResumeCoroutine(this); return Unit.INSTANCE; });
    }

    /**
     * Static accessor equal to calling getManager on the given module; it triggers SDK
     * initialization on first use.
     */
    public static final AdsModule managerOf(AdsModule adsModule) {
        return adsModule.getManager();
    }

    public final AdsModule getManager() {
        return (AdsModule) this.manager.getValue();
    }
}
