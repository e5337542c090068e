/*
 * A loader that keeps earlier ads in a RecentItems list and serves them before fetching a new one.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CachedAdLoader<T> extends ViewContainerLoader<T> {
    public final RecentItems<T> cache = new RecentItems<>();

    @Override
    public void load(String place, Function1<? super Boolean, Unit> onLoaded) {
        // When at least one item is cached, the slot gets a LoadFromCacheAction in place of the
        // subclass loader, and the place is tagged " [from cache]".
        if (cache.size() > 0) {
            getSlot().loadAd(place + " [from cache]", onLoaded, new LoadFromCacheAction(this));
            return;
        }
        super.load(place, onLoaded);
    }

    public final RecentItems<T> getCache() {
        return cache;
    }
}
