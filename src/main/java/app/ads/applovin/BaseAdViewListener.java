/*
 * Base for MAX ad view listeners that writes every callback to the owning loader's log. Subclasses
 * override the load callbacks to report results, and the subclasses shown call super first so the
 * log entry is kept.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import ads.loader.AdLoader;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdViewListener implements MaxAdViewAdListener {
    public final AdLoader<?> adType;

    /**
     * The loader must be non-null because every callback logs through it.
     */
    public BaseAdViewListener(AdLoader<?> baseAD) {
        Intrinsics.checkNotNullParameter(baseAD, "baseAD");
        this.adType = baseAD;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        this.adType.log("onAdClicked");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        this.adType.log("onAdCollapsed");
    }
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The error may be null. Then the message is null and stringPlus appends the text null,
        // giving onAdLoadFailed null.
        this.adType.log(Intrinsics.stringPlus("onAdLoadFailed ", error == null ? null : error.getMessage()));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Same null handling as load failure.
        this.adType.log(Intrinsics.stringPlus("onAdDisplayFailed ", error == null ? null : error.getMessage()));
    }
    @Override
    public void onAdLoaded(MaxAd ad) {
        this.adType.log("onAdLoaded");
    }
    @Override
    public void onAdDisplayed(MaxAd ad) {
        this.adType.log("onAdDisplayed");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        this.adType.log("onAdExpanded");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        this.adType.log("onAdHidden");
    }
}
