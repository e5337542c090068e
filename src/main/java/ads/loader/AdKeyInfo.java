/*
 * Holds one configuration's ad unit IDs and app identity as mutable strings. The with* methods
 * form a fluent builder. Each wraps the matching setter in a small setter lambda and hands it to
 * applyIfValid. That method logs the ID through the AdModules cache logger and runs the setter
 * only for a non-blank ID, so blank input keeps whatever value was there before.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class AdKeyInfo {
    /**
     * Every ID starts as the empty string rather than null.
     */
    public String banner = "";
    public String interstitial = "";
    public String nativeId = "";
    public String video = "";
    public String splash = "";
    public String reward = "";
    public String appId;
    public String appName;

    public final String getBanner() {
        return this.banner;
    }

    public final void setBanner(String banner) {
        Intrinsics.checkNotNullParameter(banner, "<set-?>");
        this.banner = banner;
    }

    public final String getInterstitial() {
        return this.interstitial;
    }

    public final void setInterstitial(String interstitial) {
        Intrinsics.checkNotNullParameter(interstitial, "<set-?>");
        this.interstitial = interstitial;
    }

    public final String getNative() {
        return this.nativeId;
    }

    public final void setNative(String nativeId) {
        Intrinsics.checkNotNullParameter(nativeId, "<set-?>");
        this.nativeId = nativeId;
    }

    public final String getVideo() {
        return this.video;
    }

    public final void setVideo(String video) {
        Intrinsics.checkNotNullParameter(video, "<set-?>");
        this.video = video;
    }

    public final String getReward() {
        return this.reward;
    }

    public AdKeyInfo() {
        this.appId = "";
        new ArrayList<>();
        this.appName = "";
    }

    /**
     * Returns this for chaining. For example, withBannerId("abc").withBannerId("  ") leaves banner
     * as "abc": the second, blank ID is logged but not applied.
     */
    public final AdKeyInfo withBannerId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.applyIfValid(id, new BannerIdSetter(this, id));
        return this;
    }

    public final AdKeyInfo withInterstitialId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.applyIfValid(id, new InterstitialIdSetter(this, id));
        return this;
    }

    public final AdKeyInfo withVideoId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.applyIfValid(id, new VideoIdSetter(this, id));
        return this;
    }

    public final AdKeyInfo withNativeId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.applyIfValid(id, new NativeIdSetter(this, id));
        return this;
    }

    /**
     * Logging comes before the check, so rejected IDs appear in the log too. StringsKt.isBlank
     * treats empty and whitespace-only strings alike, and the action runs only when both tests
     * pass.
     */
    public final void applyIfValid(String id, Function0<Unit> action) {
        AdModules.getCache().log(new IdValidLogMessage(id));
        if (id != null && !StringsKt.isBlank(id)) {
            action.invoke();
        }

    }

    /**
     * Builds a one-line summary for logs; the video ID is not part of it.
     */
    @Override
    public String toString() {
        return "AdKeyInfo appID=" + this.appId + " appName=" + this.appName + " banner=" + this.banner
                + " interstitial=" + this.interstitial + " native=" + this.nativeId + " splash=" + this.splash
                + " reward=" + this.reward;
    }
}
