/*
 * Shows a loaded rewarded ad. It swaps in a RewardedShowListener so display results reach
 * showResult, then calls showAd.
 */
package app.ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardedAdShower extends Lambda implements Function3 {
    public final RewardedAdType adType;

    public RewardedAdShower(RewardedAdType rewardedAdType) {
        super(3);
        this.adType = rewardedAdType;
    }

    public final void show(Activity activity, MaxRewardedAd maxRewardedAd, Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(maxRewardedAd, "ad");
        Intrinsics.checkNotNullParameter(function1, "showResult");
        // This replaces the RewardedLoadListener set during loading, so later callbacks report
        // show results instead of load results. It must come before showAd, or early callbacks
        // would go to the old listener.
        maxRewardedAd.setListener(new RewardedShowListener(this.adType, function1));
        maxRewardedAd.showAd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        show((Activity) obj, (MaxRewardedAd) obj2, (Function1) obj3);
        return Unit.INSTANCE;
    }
}
