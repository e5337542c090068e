package ads.loader;

import android.app.Activity;

import java.util.ArrayList;

import app.ad.ActivityTracker;

/**
 * Ad manager contract. AdLoader uses getEventBus both to post actions and to find the current
 * activity.
 */
public interface AdManager {
    AdLoader<?> getAdLoader();

    AdKeyInfo getConfig();

    ViewContainerLoader<?> getContainer();

    ActivityTracker getEventBus();

    ArrayList<CachedAdLoader<?>> getLoaders();

    ArrayList<CachedAdLoader<?>> getPreloadLoaders();

    /**
     * The activity lifecycle hooks follow, one per callback.
     */
    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityLowMemory(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivitySaveState(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
