/*
 * Base class for ad loaders of one ad type T. Each instance owns an AdSlot that holds an AdCache,
 * and subclasses supply the loader function, the shower function and a readiness test. load and
 * show first move to the main thread through runOnUi. The slot then wraps the request in an
 * AdLoadAction or a ShowAdAction and posts it to the manager's event bus. isLoaded reads the
 * slot's current cached ad, and showOrLoad uses it to either show now or report failure and start
 * a load.
 */
package ads.loader;

import android.app.Activity;

import app.ad.ThreadUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class AdLoader<T> {
    public final AdLoader<T>.AdSlot slot;

    public AdLoader() {
        String simpleName = getClass().getSimpleName();
        // The slot's log prefix is the runtime subclass name, such as "StringAdLoader", not
        // "AdLoader".
        slot = new AdSlot(simpleName);
    }

    private void doLoad(String place, Function1<? super Boolean, Unit> onLoaded) {
        slot.loadAd(place, onLoaded, getLoader());
    }

    public abstract Function2<Activity, Function1<? super T, Unit>, Unit> getLoader();

    private void doShow(String place, Function1<? super Boolean, Unit> onShow) {
        slot.showAd(place, onShow, getShower());
    }

    public final AdLoader<T>.AdSlot getSlot() {
        return slot;
    }

    /**
     * Returns true only when an ad is cached and the subclass's isReady accepts it. Each false
     * case logs its own reason.
     */
    public final boolean isLoaded() {
        T ad = slot.getCache().getCurrent();
        if (ad == null) {
            log("isLoaded = false, ad==null");
            return false;
        }
        if (isReady(ad)) {
            return true;
        }
        log("isLoaded = false, ad.isReady == false");
        return false;
    }

    public abstract Function3<Activity, T, Function1<? super Boolean, Unit>, Unit> getShower();

    public abstract boolean isReady(T ad);

    /**
     * CachedAdLoader overrides this to serve cached items first, and preload and showOrLoad both
     * route through it.
     */
    public void load(String place, Function1<? super Boolean, Unit> onLoaded) {
        runOnUi(() -> doLoad(place, onLoaded));
    }

    public final void log(String msg) {
        slot.log(msg);
    }

    /**
     * Tags the place and ignores the outcome. For example, place "home" is logged as
     * "home[preload]".
     */
    public final void preload(String place) {
        load(place + "[preload]", NoOpLoadCallback.INSTANCE);
    }

    /**
     * Runs the runnable inline on the main thread and otherwise posts it to the tracked activity's
     * UI thread. With no activity it is not run, so the load or show callbacks are not invoked.
     */
    public final void runOnUi(Runnable runnable) {
        if (ThreadUtils.isMainThread()) {
            runnable.run();
            return;
        }
        // The event bus exposes the current activity through a function whose result may be null.
        Activity activity = (Activity) slot.getManager().getEventBus().getActivity().invoke();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    public final void show(String place, Function1<? super Boolean, Unit> onShow) {
        runOnUi(() -> doShow(place, onShow));
    }

    /**
     * When nothing ready is cached, the caller gets false at once. A load then starts with the
     * place tagged "[showCacheOnly]", and its result is ignored.
     */
    public final void showOrLoad(String place, Function1<? super Boolean, Unit> onShow) {
        if (!isLoaded()) {
            onShow.invoke(Boolean.FALSE);
            load(place + "[showCacheOnly]", NoOpShowCallback.INSTANCE);
            return;
        }
        show(place, onShow);
    }

    /**
     * AdSlot is an inner class, so it reaches its loader as AdLoader.this. It pairs the log prefix
     * with the ad cache used by the posted actions.
     */
    public final class AdSlot {
        public String logPre;
        public AdCache<T> cache;

        public AdSlot(String logPre) {
            this.logPre = logPre;
            cache = new AdCache<>();
        }

        /**
         * The manager is looked up from AdModules on each call rather than stored.
         */
        public final AdManager getManager() {
            return AdModules.getManager();
        }

        public final AdCache<T> getCache() {
            return cache;
        }

        public final String getLogPre() {
            return logPre;
        }

        public final void loadAd(String place, Function1<? super Boolean, Unit> onLoaded,
                Function2<? super Activity, ? super Function1<? super T, Unit>, Unit> loader) {
            // The action gets this slot, the owning loader and the caller's chosen loader
            // function. CachedAdLoader swaps that function for a cache read.
            getManager().getEventBus().post(new AdLoadAction(this, place, onLoaded, AdLoader.this, loader));
        }

        public final void log(String msg) {
            AdModules.getCache().log(new LogTagMessage(this, msg));
        }

        public final void showAd(String place, Function1<? super Boolean, Unit> onShowed,
                Function3<? super Activity, ? super T, ? super Function1<? super Boolean, Unit>, Unit> shower) {
            getManager().getEventBus().post(new ShowAdAction(this, place, onShowed, shower));
        }
    }
}
