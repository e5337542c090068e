package ads.loader;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Load step used when CachedAdLoader already holds items; it skips the subclass loader entirely.
 */
public final class LoadFromCacheAction extends Lambda implements Function2 {
    public final CachedAdLoader owner;

    public final void load(Activity activity, Function1 loadResult) {
        // Hands on the newest cached item, taken out of the cache, with no readiness check. The activity is unused.
        loadResult.invoke(owner.getCache().removeLast());
    }

    @Override
    public Object invoke(Object activity, Object loadResult) {
        load((Activity) activity, (Function1) loadResult);
        return Unit.INSTANCE;
    }

    public LoadFromCacheAction(CachedAdLoader owner) {
        super(2);
        this.owner = owner;
    }
}
