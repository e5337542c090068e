package app.ads.applovin;

import android.app.Activity;

import ads.loader.ViewContainerLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Loader over plain strings whose loader and shower are shared singletons that only check their
 * arguments. A string counts as ready when it is non-null.
 */
public final class PlaceholderAdType extends ViewContainerLoader<String> {
    @Override
    public  boolean isReady(String ad) {
        return ad != null;
    }

    /**
     * The same INSTANCE is returned on every call because it holds no state.
     */
    @Override
    public Function2<Activity, Function1<? super String, Unit>, Unit> getLoader() {
        return  PlaceholderLoader.INSTANCE;
    }

    @Override
    public Function3<Activity, String,Function1<? super Boolean, Unit>, Unit> getShower() {
        return PlaceholderShower.INSTANCE;
    }
}
