/*
 * Implements AdManager as a set of fixed holders: each getter returns a field set at construction,
 * and no shown method changes those fields afterwards. The lifecycle callbacks take an Activity
 * and return without touching any state, so callers may invoke them in any order, or repeatedly,
 * with no effect.
 */
package ads.loader;

import android.app.Activity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * AdManager whose loaders are all StringAdLoader instances. Every lifecycle callback only passes
 * the activity to kotlin.jvm.internal.Intrinsics.checkNotNullParameter and does nothing more.
 */
public final class LifecycleTracker implements AdManager {

    public AdKeyInfo keyInfo = new AdKeyInfo();

    public app.ad.ActivityTracker settings = new app.ad.ActivityTracker();

    public ViewContainerLoader<?> viewLoader = new StringAdLoader();

    public AdLoader<?> adLoader = new StringAdLoader();

    /**
     * Primary loader list, built in the constructor with one element and returned by reference
     * from getLoaders, so a caller that modifies the returned list changes this field.
     */
    public ArrayList<CachedAdLoader<?>> cachedLoaders;

    /**
     * A second one-element list, separate from cachedLoaders, returned by reference from
     * getPreloadLoaders.
     */
    public ArrayList<CachedAdLoader<?>> secondaryCachedLoaders;

    /**
     * Not assigned anywhere in this class, so isActive reports false unless another class writes
     * this public field.
     */
    public boolean active;

    public LifecycleTracker() {
        new StringAdLoader();
        this.cachedLoaders = CollectionsKt.arrayListOf(new CachedAdLoader[]{new StringAdLoader()});
        this.secondaryCachedLoaders = CollectionsKt.arrayListOf(new CachedAdLoader[]{new StringAdLoader()});
        new StringAdLoader();
    }

    @Override
    public AdKeyInfo getConfig() {
        return this.keyInfo;
    }

    @Override
    public AdLoader<?> getAdLoader() {
        return this.adLoader;
    }

    @Override
    public ArrayList<CachedAdLoader<?>> getLoaders() {
        return this.cachedLoaders;
    }

    @Override
    public ArrayList<CachedAdLoader<?>> getPreloadLoaders() {
        return this.secondaryCachedLoaders;
    }

    @Override
    public app.ad.ActivityTracker getEventBus() {
        return this.settings;
    }

    @Override
    public ViewContainerLoader<?> getContainer() {
        return this.viewLoader;
    }

    public final boolean isActive() {
        return this.active;
    }

    @Override
    public void onDestroy(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onStart(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onStop(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onBackPressed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onRestart(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onPause(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onResume(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
