/*
 * Callback that AdsModule gives to repeat. Each call appends one new NativeAdType to the shared
 * list.
 */
package app.ads.applovin;

import java.util.ArrayList;

import ads.loader.CachedAdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NativeAdRegistrar extends Lambda implements Function1 {
    public final ArrayList<CachedAdLoader<?>> list;

    public NativeAdRegistrar(ArrayList<CachedAdLoader<?>> arrayList) {
        super(1);
        this.list = arrayList;
    }

    /**
     * The index is ignored, so repeated calls add identical default loaders with height 320.
     */
    public final void addNativeAd(int i) {
        this.list.add(new NativeAdType());
    }

    @Override
    public Object invoke(Object obj) {
        addNativeAd(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
