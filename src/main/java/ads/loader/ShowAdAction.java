/*
 * A show request posted by AdSlot.showAd and invoked with an activity. It reports false to the
 * caller when ads are disabled, or when the slot holds no current ad, in which case it also clears
 * the backup. Otherwise it hands the current ad to the shower together with an AdShowCallback that
 * carries the slot, the place and the caller's callback.
 */
package ads.loader;

import android.app.Activity;

import app.ad.AdConfigManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ShowAdAction extends Lambda implements Function1 {
    public final AdLoader.AdSlot slot;
    public final String place;
    public final Function1<Boolean, Unit> onShowed;
    public final Function3 shower;

    public final void show(Activity activity) {
        Boolean failed = Boolean.FALSE;
        // The enabled check comes first, so disabled ads fail even when an ad is cached, and the
        // backup is left unchanged.
        if (!AdConfigManager.INSTANCE.checkAdEnabled()) {
            slot.log(" [" + place + "] show fail : ad enable = false");
            onShowed.invoke(failed);
            return;
        }
        if (slot.getCache().getCurrent() == null) {
            slot.log(" [" + place + "] show fail : ad == null");
            onShowed.invoke(failed);
            slot.getCache().setBackup(null);
            return;
        }
        Function3 shower = this.shower;
        // The ad is read again here rather than reused from the null check; both reads happen on
        // the same call.
        Object ad = slot.getCache().getCurrent();
        shower.invoke(
                activity,
                ad,
                new AdShowCallback(
                        slot,
                        place,
                        onShowed
                ));
    }

    @Override
    public Object invoke(Object activity) {
        show((Activity) activity);
        return Unit.INSTANCE;
    }

    public ShowAdAction(AdLoader.AdSlot slot, String place, Function1 onShowed, Function3 shower) {
        super(1);
        this.slot = slot;
        this.place = place;
        this.onShowed = onShowed;
        this.shower = shower;
    }
}
