package app.ad;

import java.util.ArrayList;

import ads.loader.CachedAdLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * NativeAdManager's list until setNatives replaces it: no loaders.
 */
public final class DefaultNativesSupplier extends Lambda<ArrayList<CachedAdLoader<?>>> implements Function0<ArrayList<CachedAdLoader<?>>> {
    public static final DefaultNativesSupplier INSTANCE = new DefaultNativesSupplier();

    public DefaultNativesSupplier() {
        super(0);
    }

    @Override
    public final ArrayList<CachedAdLoader<?>> invoke() {
        return new ArrayList<>();
    }
}
