/*
 * Supplies the list that the common NativeAdManager rotates through, namely
 * AdManager.getLoaders(). It is asked again on each showNative call, so changes to the list are
 * seen.
 */
package app.ad;

import ads.loader.CachedAdLoader;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0<ArrayList<CachedAdLoader<?>>>
 */
public final class FullNativeSupplier
extends Lambda<ArrayList<CachedAdLoader<?>>>
implements Function0<ArrayList<CachedAdLoader<?>>> {
    public static final FullNativeSupplier INSTANCE;

    static {
        FullNativeSupplier fullNativeSupplier;
        INSTANCE = fullNativeSupplier = new FullNativeSupplier();
    }

    public FullNativeSupplier() {
        super(0);
    }

    public final ArrayList<CachedAdLoader<?>> invoke() {
        return AdConfigManager.INSTANCE.getAdManager().getLoaders();
    }
}
