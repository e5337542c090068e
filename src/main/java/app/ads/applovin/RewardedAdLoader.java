/*
 * Starts a rewarded ad load for the unit id in the config and reports the ad, or null on failure,
 * through RewardedLoadListener. The ad is held in a Ref.ObjectRef that the listener reads when
 * loading succeeds.
 */
package app.ads.applovin;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RewardedAdLoader extends Lambda implements Function2 {
    public final RewardedAdType adType;

    public RewardedAdLoader(RewardedAdType rewardedAdType) {
        super(2);
        this.adType = rewardedAdType;
    }

    public final void load(Activity activity, Function1<? super MaxRewardedAd, Unit> function1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(function1, "loadResult");
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        RewardedAdType rewardedAdType = this.adType;
        // Logged as id = followed by the unit id, or id = null if the config returns null.
        String reward = rewardedAdType.getSlot().getManager().getConfig().getReward();
        rewardedAdType.log(Intrinsics.stringPlus("id = ", reward));
        // The ref is filled before the listener is built and before loadAd, so
        // RewardedLoadListener finds the ad when onAdLoaded fires.
        objectRef.element = MaxRewardedAd.getInstance(reward, activity);
        ((MaxRewardedAd) objectRef.element).setListener(new RewardedLoadListener(this.adType, function1, objectRef));
        ((MaxRewardedAd) objectRef.element).loadAd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        load((Activity) obj, (Function1) obj2);
        return Unit.INSTANCE;
    }
}
