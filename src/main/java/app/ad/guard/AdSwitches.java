/*
 * Exposes ad settings from the app's config JSON: integer options from its bar_cfg object with
 * built-in defaults, boolean switches, and combined checks for ad eligibility, the guide and
 * pop-up ads. Nothing is cached here; each read queries AppContextHolder's config again. The two
 * boolean checks pass their result and reason to log lambdas through Ref holders.
 */
package app.ad.guard;

import app.ad.FreezeUtil;
import app.config.AppContextHolder;
import app.media.GapChecker;
import app.media.TagLogger;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class AdSwitches {

	public static boolean ready;
	public static final AdSwitches instance;
	public static TagLogger logger;
	public static final String HIDE_DIALOG_KEY;
	public static final String SHOW_GUIDE_KEY;

	static {
		// instance must be assigned first, because the GapChecker line below calls getAdClickGap
		// on it.
		instance = new AdSwitches();
		logger = new TagLogger("ADC");
		HIDE_DIALOG_KEY = "hide_dialog_ad";
		SHOW_GUIDE_KEY = "show_guide";
		LazyKt.lazy(BlockAdKey.instance);
		VipCaseSaver vipCaseSaver = VipCaseSaver.instance;
		// Reads config during class initialization, so AppContextHolder's config must be usable
		// when AdSwitches is first touched; the default gap of 10 becomes 10000.
		new GapChecker(instance.getAdClickGap() * 1000L, "showGapCp");
	}

	public static final String getHideDialogKey() {
		return HIDE_DIALOG_KEY;
	}

	public static final String getShowGuideKey() {
		return SHOW_GUIDE_KEY;
	}

	/**
	 * Mask bit 2 marks the boolean as omitted, making the fallback false.
	 */
	public static String formatSwitch$default(AdSwitches adSwitches, String s, boolean z, int mask, Object marker) {
		if((mask & 2) != 0) {
			z = false;
		}
		return adSwitches.formatSwitch(s, z);
	}

	public final int getAdClickGap() {
		return this.getBarConfigInt("ad_click_gap", 10);
	}

	public final int getAdmobRectHeight() {
		return this.getBarConfigInt("admob_rect_height", 250);
	}

	public final int getAdmobRectPadding() {
		return this.getBarConfigInt("admob_rect_padding", 0);
	}

	public final int getAutoSileRestoreMinute() {
		return this.getBarConfigInt("autoSileRestoreMinute", 10);
	}

	/**
	 * Gives defaultValue when bar_cfg is missing or not an object, or when the key is absent or
	 * not numeric; optInt also coerces, so 12.7 or the string 12 gives 12.
	 */
	public final int getBarConfigInt(String key, int defaultValue) {
		Intrinsics.checkNotNullParameter(key, "key");
		JSONObject barConfig = AppContextHolder.INSTANCE.getConfig().getConfigJson().optJSONObject("bar_cfg");
		return barConfig == null ? defaultValue : barConfig.optInt(key, defaultValue);
	}

	public final int getGyrAddGap() {
		return this.getBarConfigInt("gyr_add_gap", 16);
	}

	public final int getGyrCreateEventTime() {
		return this.getBarConfigInt("gyr_create_event_time", 240);
	}

	public final int getShowAdAfterDownload() {
		return this.getBarConfigInt("show_ad_after_download", 1);
	}

	public final int getShowBmAdAfterDownload() {
		return this.getBarConfigInt("show_bm_ad_after_download", 5);
	}

	public final boolean isAdEligible() {
		// isBlocked returns false, so without the freeze check 3 downloads against the default
		// threshold of 5 gives false, and 5 or more gives true.
		boolean z = !this.isBlocked() && AppContextHolder.INSTANCE.getConfig().getDownloadCount() >= this.getShowBmAdAfterDownload();
		if(FreezeUtil.checkWithDefaultFreeze$default(null, 1, null)) {
			z = true;
		}
		return z;
	}

	public final boolean isAdmobRectSmall() {
		// The default height of 250 is not small; 90 or less is.
		return this.getAdmobRectHeight() <= 90;
	}

	public final boolean isBannerInApp() {
		return this.getBarConfigInt("banner_in_app", 0) > 0;
	}

	public final boolean isBlocked() {
		return false;
	}

	public final boolean isReady() {
		return AdSwitches.ready;
	}

	public final String formatSwitch(String s, boolean z) {
		Intrinsics.checkNotNullParameter(s, "switchName");
		// Rendered as name=value, for example show_guide=false when the key is absent and the
		// fallback is false.
		return s + "=" + AppContextHolder.INSTANCE.getConfig().getConfigJson().optBoolean(s, z);
	}

	public final boolean isGuideVisible() {
		Ref.BooleanRef visible = new Ref.BooleanRef();
		Ref.ObjectRef<String> reason = new Ref.ObjectRef<>();
		reason.element = "";
		if(AppContextHolder.INSTANCE.getConfig().getConfigJson().optBoolean(SHOW_GUIDE_KEY, false)) {
			visible.element = true;
		}
		AdSwitches.logger.logVerbose(new GuideVisibleLog(visible, reason));
		return visible.element;
	}

	public final boolean isPopAdEnabled() {
		Ref.BooleanRef enabled = new Ref.BooleanRef();
		enabled.element = true;
		Ref.ObjectRef<String> reason = new Ref.ObjectRef<>();
		reason.element = "";
		AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
		// The default tag takes precedence and is the only case that records a reason;
		// hide_dialog_ad is consulted only otherwise.
		if(appContextHolder.getConfig().hasDefaultTag()) {
			enabled.element = false;
			reason.element = "under review";
		}
		else if(appContextHolder.getConfig().getConfigJson().optBoolean(HIDE_DIALOG_KEY, false)) {
			enabled.element = false;
		}
		AdSwitches.logger.logVerbose(new PopAdEnableLog(enabled, reason));
		return enabled.element;
	}

	public final void setReady(boolean isReady) {
		AdSwitches.ready = isReady;
	}
}
