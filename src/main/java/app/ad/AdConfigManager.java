/*
 * Decides whether ads may appear and routes full-screen, banner and native show requests through
 * time gates. The value store, ad manager and logger come from AdModule as Lazy values. Tunable
 * parameters are read from a JSON string: buildAdParamJson passes a defaults object through the
 * value store under "app_ad_param", and readParam and readIntParam pick keys out of the result.
 * Full ads must pass a running count threshold and then a timed gap stored by FreezeUtil under
 * SplashAndCpFreezyKey. Banner and native shows are started by FreezeUtil.runWhileRequirement,
 * which polls a requirement every 500 ms up to a timeout. showCount and ready are static and
 * shared by every caller.
 */
package app.ad;

import ads.loader.AdManager;
import ads.loader.AdModule;
import ads.loader.AppLogger;
import ads.loader.HtmlUtils;
import ads.loader.JsonUtils;
import ads.loader.LifecycleTracker;
import android.content.Context;
import android.view.ViewGroup;
import app.crypto.ValueTransformer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.ResultKt;

public final class AdConfigManager {
    public static final AdConfigManager INSTANCE = new AdConfigManager();
    /**
     * Lazy that resolves to the ValueTransformer returned by getKvStore.
     */
    public static final Lazy kvStore;
    /**
     * Lazy that resolves to the AdManager returned by getAdManager.
     */
    public static final Lazy adConfig;
    /**
     * Lazy that resolves to the AppLogger tagged "mandi_ad", returned by getTaskRunner.
     */
    public static final Lazy taskRunner;
    /**
     * Holds the last value checkAdEnabled read from "app_ad_configure"; it stays empty until that
     * branch runs.
     */
    public static String adConfigJson;
    /**
     * Gap in minutes between full ads, read by runWithFreezeGate; the default in buildAdParamJson
     * is 2.
     */
    public static final String fullAdShowGapKey;
    public static final String splashTimeOutKey;
    public static final String rewardCoolDownKey;
    public static final String destroyOnDisposeKey;
    public static final String preloadOnBootKey;
    public static NativeAdManager commonNativeManager;
    public static NativeAdManager bannerNativeManager;
    /**
     * Sum of every count passed to showFullAd. It only grows in this class, so once it reaches
     * minShowCount every later call goes on to the time gate.
     */
    public static int showCount;
    /**
     * Threshold showCount must reach before a full ad is attempted.
     */
    public static int minShowCount;
    /**
     * Set once the app's remote config is ready; showNativeAd waits for it (NativeShowRequirement).
     */
    public static boolean ready;

    static {
        AdModule adModule = AdModule.INSTANCE;
        kvStore = adModule.provideValueTransformer();
        adConfig = adModule.provideConfig();
        taskRunner = adModule.provideLogger("mandi_ad");
        adConfigJson = "";
        fullAdShowGapKey = "full_ad_show_gap";
        splashTimeOutKey = "splash_time_out";
        rewardCoolDownKey = "reward_cool_down";
        destroyOnDisposeKey = "destory_ad_onDispose";
        preloadOnBootKey = "param_preload_on_boot";
        LazyKt.lazy(ScreenWidthDp.INSTANCE);
        LazyKt.lazy(ScreenWidthOffset.INSTANCE);
        minShowCount = 10;
        // The common rotation cycles AdManager.getLoaders(), and the banner rotation below cycles
        // getPreloadLoaders().
        NativeAdManager nativeAdManager = new NativeAdManager("common mode");
        nativeAdManager.setNatives(FullNativeSupplier.INSTANCE);
        commonNativeManager = nativeAdManager;
        NativeAdManager nativeAdManager2 = new NativeAdManager("banner mode");
        nativeAdManager2.setNatives(BannerNativeSupplier.INSTANCE);
        bannerNativeManager = nativeAdManager2;
        LazyKt.lazy(TodayDateProvider.INSTANCE);
    }

    public static final void logMessage(String message) {
        AdConfigManager.INSTANCE.getTaskRunner().log(new AdEnableLogger(message));
    }

    /**
     * Default-argument bridge: when mask bit 1 is set, defaultValue becomes "". object is ignored.
     */
    public static String readParamWithDefaults(AdConfigManager adConfigManager, String key, String defaultValue, int mask, Object object) {
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        return adConfigManager.readParam(key, defaultValue);
    }

    /**
     * Default-argument bridge: mask bit 4 sets color to -1, which as an ARGB int is opaque white.
     * Bit 8 selects commonNativeManager.
     */
    public static void showNativeAdWithDefaults(AdConfigManager adConfigManager, String place, ViewGroup viewGroup, int color, NativeAdManager nativeAdManager, int mask, Object object) {
        if ((mask & 4) != 0) {
            color = -1;
        }
        if ((mask & 8) != 0) {
            nativeAdManager = commonNativeManager;
        }
        adConfigManager.showNativeAd(place, viewGroup, color, nativeAdManager);
    }

    /**
     * Resolves the ad switch in priority order: a LifecycleTracker manager's isActive wins, then
     * the stored "ad_enable" flag, then the remote config string. If the result is still false, a
     * one-hour window on "ad_enable_duration" decides. A true result is handed to runIf with
     * EnableAdAction, which stores ad_enable = true so later calls stop at the stored-flag branch.
     */
    public final boolean checkAdEnabled() {
        boolean enabled;
        boolean configEmpty;
        boolean storedEnabled = FreezeUtil.getKvStore().getBoolean("ad_enable", false);
        if (AdConfigManager.INSTANCE.getAdManager() instanceof LifecycleTracker) {
            enabled = ((LifecycleTracker)INSTANCE.getAdManager()).isActive();
            logMessage("mAd is DefAdMgr, " + enabled);
        } else if (storedEnabled) {
            enabled = storedEnabled;
            logMessage("has enabled, true");
        } else {
            adConfigJson = AdConfigManager.INSTANCE.getKvStore().transform("app_ad_configure", "");
            // An empty config means ads stay off unless the one-hour window below returns true.
            if (adConfigJson.length() == 0) {
                configEmpty = true;
            } else {
                configEmpty = false;
            }
            if (configEmpty) {
                enabled = false;
                logMessage("mAd _adConfig.isEmpty, false");
            } else {
                ChannelConfig channelConfig = ChannelConfig.instance;
                logMessage("_adConfig=" + adConfigJson + "  appversion=" + channelConfig.getChannelName());
                // Ads are on only when the channel name does not appear in the config string,
                // compared case-sensitively. For example, config "x,oppo" with channel "oppo"
                // gives false.
                enabled = !StringsKt.contains(adConfigJson, channelConfig.getChannelName(), false);
            }
        }
        boolean result;
        if (!enabled) {
            // 1 * 60 * 60 = 3600 seconds. The outcome comes from FreezeUtil.checkFreezeWindow.
            result = FreezeUtil.checkFreezeWindow("ad_enable_duration", (long)(1 * 60 * 60));
        } else {
            result = enabled;
        }
        HtmlUtils.runIf(result, EnableAdAction.INSTANCE);
        return result;
    }

    /**
     * Called once at app start: preloads the native rotations when param_preload_on_boot is 1.
     */
    public final void initialize() {
        // readIntParam gives 0 for a missing or non-numeric value, so preloading happens only when
        // the value is exactly 1, which is the default in buildAdParamJson.
        this.preloadNatives(this.readIntParam(preloadOnBootKey) == 1);
    }

    public final void setReady(boolean isReady) {
        ready = isReady;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void enableAd() {
        FreezeUtil.getKvStore().putBoolean("ad_enable", true);
    }

    public final void clearSplashFreeze() {
        FreezeUtil.resetFreeze("SplashAndCpFreezyKey");
    }

    /**
     * Builds the default parameters (gap 2, cool-down 2, splash timeout 5000, preload 1, destroy
     * 0) and gives their JSON text to transform as its second argument. The string transform
     * returns is logged and returned. readParam calls this on every read, so the object is rebuilt
     * each time.
     */
    public final String buildAdParamJson() throws JSONException {
        Ref.ObjectRef<JSONObject> configRef = new Ref.ObjectRef<JSONObject>();
        configRef.element = new JSONObject();
        configRef.element.put(fullAdShowGapKey, 2);
        configRef.element.put(rewardCoolDownKey, 2);
        configRef.element.put(splashTimeOutKey, 5000);
        configRef.element.put(preloadOnBootKey, 1);
        configRef.element.put(destroyOnDisposeKey, 0);
        Ref.ObjectRef<String> paramRef = new Ref.ObjectRef<String>();
        ValueTransformer valueTransformer = this.getKvStore();
        String json = configRef.element.toString();
        Intrinsics.checkNotNullExpressionValue(json, "configureJson.toString()");
        paramRef.element = valueTransformer.transform("app_ad_param", json);
        // Both log suppliers read their Ref holders only when invoked.
        this.getTaskRunner().log(new AppAdParamLogger(paramRef));
        this.getTaskRunner().log(new AppAdParamDefLogger(configRef));
        return paramRef.element;
    }

    public final AdManager getAdManager() {
        return (AdManager)adConfig.getValue();
    }

    public final ValueTransformer getKvStore() {
        return (ValueTransformer)kvStore.getValue();
    }

    public final AppLogger getTaskRunner() {
        return (AppLogger)taskRunner.getValue();
    }

    public final NativeAdManager getCommonNativeManager() {
        NativeAdManager nativeAdManager = commonNativeManager;
        return nativeAdManager;
    }

    /**
     * Converts the screen width from pixels to dp and adds 0.5. A density of 0 or less is treated
     * as 1 to avoid dividing by zero. Example: 1080 px at density 2.75 gives 392.73 + 0.5 =
     * 393.23.
     */
    public final float getDpWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0.0f) {
            density = 1.0f;
        }
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        float dpWidth = (float)widthPixels / density;
        dpWidth = dpWidth + 0.5f;
        return dpWidth;
    }

    /**
     * Negation of isChannelBlocked, so it is true only on the HUAWEI channel while
     * enabledAfterHours(6) returns false.
     */
    public final boolean isBlocked() {
        return this.isChannelBlocked() ^ true;
    }

    public final boolean isChannelBlocked() {
        ChannelConfig channelConfig = ChannelConfig.instance;
        boolean isHuawei = channelConfig.isChannel(Channel.HUAWEI);
        boolean result;
        // When enabledAfterHours(6) is false, the result is false for HUAWEI and true for any
        // other channel. Otherwise it is true.
        if (true ^ FreezeUtil.enabledAfterHours(6)) {
            result = isHuawei ^ true;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Zeroing the splash freeze stamp makes the next gate check measure from the epoch, so it
     * opens. With runGate set, the gate is consumed at once with a no-op callback, which restarts
     * the gap timer from now.
     */
    public final void applyFreezeFlag(boolean runGate) {
        this.clearSplashFreeze();
        if (runGate) {
            this.runWithFreezeGate(NoOpSplashCallback.INSTANCE);
        }
    }

    /**
     * Parses the parameter JSON and returns the string stored under key. Any throwable during
     * building, parsing or lookup leaves defaultValue as the result.
     */
    public final String readParam(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        try {
            Result.Companion companion = Result.Companion;
            defaultValue = JsonUtils.optString(JsonUtils.parseNested(AdConfigManager.INSTANCE.buildAdParamJson()), key);
        }
        catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            // The failure object is created and dropped; the catch only serves to swallow the
            // error.
            ResultKt.createFailure(throwable);
        }
        return defaultValue;
    }

    /**
     * Example: "2" gives 2. A missing key reads as "" through the mask-1 default, toIntOrNull
     * returns null, and the result is 0.
     */
    public final int readIntParam(String key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        Integer value = StringsKt.toIntOrNull(AdConfigManager.readParamWithDefaults(this, key, null, 1, null));
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * Asks the ad loader to preload the given place.
     */
    public final void disablePlace(String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        this.getAdManager().getAdLoader().preload(place);
    }

    public final void preloadNatives(boolean preload) {
        if (preload) {
            // Mask 2 gives each call a no-op onloaded callback. The banner rotation is asked
            // first, then the common one.
            NativeAdManager.showNativeWithDefaults(bannerNativeManager, "preloadOnBoot native Banner", null, 2, null);
            NativeAdManager.showNativeWithDefaults(commonNativeManager, "preloadOnBoot native", null, 2, null);
        }
    }

    /**
     * Gap is in minutes: 20 while isBlocked is true, otherwise full_ad_show_gap, then multiplied
     * by 60 for seconds. run receives true only when runWithFreezeCount returns Boolean.TRUE. A
     * closed gate returns null, so run gets false and countRef's initial 0. Example: gap 2 means
     * 120 s, so a call 90 s after the last opened gate gets false.
     */
    public final void runWithFreezeGate(Function2<? super Boolean, ? super Integer, Unit> run) {
        Intrinsics.checkNotNullParameter(run, "run");
        Ref.IntRef countRef = new Ref.IntRef();
        Ref.IntRef gapRef = new Ref.IntRef();
        gapRef.element = this.isBlocked() ? 20 : this.readIntParam(fullAdShowGapKey);
        this.getTaskRunner().log(new RunFullAdGapLogger(gapRef));
        run.invoke(Intrinsics.areEqual(FreezeUtil.runWithFreezeCount("SplashAndCpFreezyKey", (long)gapRef.element * 60, new IntRefSetter(countRef)), Boolean.TRUE), countRef.element);
    }

    public final void showBanner(String place, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.getTaskRunner().log(new BannerStartLog(place));
        Ref.ObjectRef actionRef = new Ref.ObjectRef();
        actionRef.element = new ShowBannerAction(place, viewGroup);
        // Polls the AdLoader requirement every 500 ms for up to 3000 ms on a coroutine, then hands
        // off to OnceRunner, which wraps ShowBannerAction. The method returns before any of this
        // runs.
        FreezeUtil.runWhileRequirement((long)3000, (long)500, new AdLoader(viewGroup, place), new OnceRunner(actionRef));
    }

    public final void showFullAd(String place, int count, Function1<? super Boolean, Unit> onShow) {
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        // While isBlocked is true, the call fails at once and showCount is left unchanged.
        if (this.isBlocked()) {
            onShow.invoke(Boolean.FALSE);
        } else {
            // Example: counts 3, 3 and 3 bring showCount to 9, which is below 10, so each fails
            // and preloads the place. A fourth count of 3 gives 12 and reaches the time gate.
            if ((showCount += count) < minShowCount) {
                onShow.invoke(Boolean.FALSE);
                AdConfigManager.INSTANCE.getAdManager().getAdLoader().log("show fail : ENEAGE:" + showCount + " < " + minShowCount);
                this.getAdManager().getAdLoader().preload(place);
            } else {
                this.runWithFreezeGate(new ShowFullAdAction(place, onShow));
            }
        }
    }

    public final void showNativeAd(String place, ViewGroup viewGroup, int color, NativeAdManager nativeAdManager) {
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(nativeAdManager, "nativeADMgr");
        // The background colour is applied right away, before the coroutine below waits.
        viewGroup.setBackgroundColor(color);
        Ref.ObjectRef actionRef = new Ref.ObjectRef();
        actionRef.element = new ShowNativeAction(nativeAdManager, place, viewGroup);
        // Waits up to 5000 ms, checking every 500 ms, before NativeShowRunner receives the result
        // and the action.
        FreezeUtil.runWhileRequirement((long)5000, (long)500, NativeShowRequirement.INSTANCE, new NativeShowRunner(nativeAdManager, actionRef));
    }

    public final void showNativeBanner(String place, ViewGroup viewGroup, int color) {
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Same path as showNativeAd, using the banner rotation.
        this.showNativeAd(place, viewGroup, color, bannerNativeManager);
    }
}
