package app.ad;

import ads.loader.AdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * showFullAd's run after the freeze gate: while the gate holds, onShow gets false; otherwise the
 * full-screen ad is shown if it is loaded (onShow gets true once it is closed), or onShow gets false
 * and a load starts for a later call.
 */
public final class ShowFullAdAction extends Lambda<Unit> implements Function2<Boolean, Integer, Unit> {
    public final String place;
    public final Function1<? super Boolean, Unit> onShow;

    public ShowFullAdAction(String place, Function1<? super Boolean, Unit> onShow) {
        super(2);
        this.place = place;
        this.onShow = onShow;
    }

    @Override
    public final Unit invoke(Boolean passed, Integer count) {
        AdLoader<?> loader = AdConfigManager.INSTANCE.getAdManager().getAdLoader();
        if (passed) {
            loader.showOrLoad(place, onShow);
        } else {
            loader.log("show fail : freeze gap, place=" + place + " count=" + count);
            onShow.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
