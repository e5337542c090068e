/*
 * Supplies the list that the banner NativeAdManager rotates through, namely AdManager's preload
 * loaders. The manager asks for it again on every showNative call, so the list is not captured
 * once.
 */
package app.ad;

import ads.loader.CachedAdLoader;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0<ArrayList<CachedAdLoader<?>>>
 */
public final class BannerNativeSupplier
extends Lambda<ArrayList<CachedAdLoader<?>>>
implements Function0<ArrayList<CachedAdLoader<?>>> {
    public static final BannerNativeSupplier INSTANCE;

    static {
        BannerNativeSupplier bannerNativeSupplier;
        INSTANCE = bannerNativeSupplier = new BannerNativeSupplier();
    }

    public BannerNativeSupplier() {
        super(0);
    }

    public final ArrayList<CachedAdLoader<?>> invoke() {
        return AdConfigManager.INSTANCE.getAdManager().getPreloadLoaders();
    }
}
