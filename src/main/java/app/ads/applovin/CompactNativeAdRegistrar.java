/*
 * Callback that AdsModule gives to repeat. Each call appends one new NativeAdCompact to the shared
 * list.
 */
package app.ads.applovin;

import java.util.ArrayList;

import ads.loader.CachedAdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompactNativeAdRegistrar extends Lambda implements Function1 {
    public final ArrayList<CachedAdLoader<?>> list;

    public CompactNativeAdRegistrar(ArrayList<CachedAdLoader<?>> arrayList) {
        super(1);
        this.list = arrayList;
    }

    /**
     * The index is ignored. Every call adds a fresh loader, so the list grows by one per call.
     */
    public final void addCompactNativeAd(int i) {
        this.list.add(new NativeAdCompact());
    }

    @Override
    public Object invoke(Object obj) {
        addCompactNativeAd(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
