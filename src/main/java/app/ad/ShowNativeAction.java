/*
 * Deferred action for a native show. It takes the next loader from the manager's rotation, gives
 * it the captured view group through a ViewGroupSupplier, and shows it for the same place with a
 * no-op result callback. Each invocation asks the rotation again, so repeated runs can pick
 * different loaders.
 */
package app.ad;

import ads.loader.CachedAdLoader;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowNativeAction
extends Lambda
implements Function0 {
    public final NativeAdManager nativeAdManager;
    public final String place;
    public final ViewGroup viewGroup;

    public ShowNativeAction(NativeAdManager nativeAdManager, String place, ViewGroup viewGroup) {
        super(0);
        this.nativeAdManager = nativeAdManager;
        this.place = place;
        this.viewGroup = viewGroup;
    }

    public final void invoke_2() {
        // this.place is passed here and also to show. Mask 2 selects the
        // default onloaded callback.
        CachedAdLoader cachedAdLoader = NativeAdManager.showNativeWithDefaults(this.nativeAdManager, this.place, null, 2, null);
        // The loader receives a supplier rather than the view group itself and fetches the group
        // when it calls invoke.
        cachedAdLoader.setViewGroup(new ViewGroupSupplier(this.viewGroup));
        cachedAdLoader.show(this.place, NoOpBoolCallback.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }
}
