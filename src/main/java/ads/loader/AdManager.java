/*
 * Contract for the ad manager that AdModules hands out. It exposes the main loader, key config,
 * view container, activity tracker and two loader lists, and receives activity lifecycle
 * callbacks.
 */
package ads.loader;

import android.app.Activity;

import java.util.ArrayList;

import app.ad.ActivityTracker;

public interface AdManager {
    AdLoader<?> getAdLoader();

    AdKeyInfo getConfig();

    ViewContainerLoader<?> getContainer();

    ActivityTracker getEventBus();

    ArrayList<CachedAdLoader<?>> getLoaders();

    ArrayList<CachedAdLoader<?>> getPreloadLoaders();

    void onDestroy(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onBackPressed(Activity activity);

    void onStop(Activity activity);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);
}
