package app.ad;

import android.view.ViewGroup;

import ads.loader.ViewContainerLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run once when showBanner's polling ends: loads the banner into the container for place (the
 * banner view is attached to the container when its load starts) and shows it once loaded.
 */
public final class ShowBannerAction extends Lambda<Unit> implements Function0<Unit> {
    public final String place;
    public final ViewGroup viewGroup;

    public ShowBannerAction(String place, ViewGroup viewGroup) {
        super(0);
        this.place = place;
        this.viewGroup = viewGroup;
    }

    @Override
    public final Unit invoke() {
        ViewContainerLoader<?> loader = AdConfigManager.INSTANCE.getAdManager().getContainer();
        loader.setViewGroup(new ViewGroupProvider(viewGroup));
        loader.load(place, loaded -> {
            if (loaded) {
                loader.show(place, BooleanSink.instance);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
