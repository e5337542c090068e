/*
 * Receives the loaded ad, or null, from the load function that AdLoadAction started. It logs the
 * outcome, stores the ad in the slot cache and reports success as instance != null to the caller's
 * callback.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdLoadCallback extends Lambda implements Function1 {
    public final AdLoader.AdSlot logger;
    public final String tag;
    public final Function1<Boolean, Unit> callback;

    @Override
    public Object invoke(Object result) {
        this.onResult(result);
        return Unit.INSTANCE;
    }

    public final void onResult(Object instance) {
        logger.log(" [" + this.tag + "] loadAD end succeed = " + (instance != null));
        // The cache is updated before the callback runs, so it already holds the result when the
        // caller is notified. A null result is stored as well.
        logger
                .getCache()
                .setAd(instance);
        callback.invoke(instance != null);
    }

    public AdLoadCallback(
            AdLoader.AdSlot logger,
            String tag,
            Function1 callback
    ) {
        super(1);
        this.logger = logger;
        this.tag = tag;
        this.callback = callback;
    }
}
