/*
 * Wraps one ad slot's load request as a one-argument function of the Activity. loadAd answers the
 * caller's Boolean callback at once in three cases: ads are disabled (false), a load is already
 * running (false), or the slot's current ad is ready (true). Otherwise it marks the slot's cache
 * as loading and starts loadFunction with an AdLoadCallback that finishes the request later.
 */
package ads.loader;

import android.app.Activity;

import app.ad.AdConfigManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdLoadAction extends Lambda implements Function1 {
        public final AdLoader.AdSlot logger;
                public final String tag;
                public final Function1<Boolean, Unit> callback;
        public final AdLoader adLoader;
        public final Function2 loadFunction;

public final void loadAd(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    if (!AdConfigManager.INSTANCE.checkAdEnabled()) {
        logger.log(" [" + tag + "] loadAD fail : ad enable = false");
        callback.invoke(false);
    } else if (logger.getCache().isLoading()) {
        logger.log(" [" + tag + "] loadAD fail : ad is loading");
        callback.invoke(false);
    } else if (this.adLoader.isReady(logger.getCache().getCurrent())) {
        callback.invoke(true);
        logger.log(" [" + tag + "] loadAD success : ad is cached " + (logger.getCache().getCurrent()));
    } else {
        // Marking before the load starts sends a second loadAd made during the load into the "ad
        // is loading" branch, instead of starting another load.
        logger.getCache().markLoading();
        logger.log(" [" + tag + "] loadAD start");
        loadFunction.invoke(activity, new AdLoadCallback(logger, tag, callback));
    }
}

/**
 * The argument is cast to Activity, so any other type fails with ClassCastException.
 */
@Override
public Object invoke(Object activity) {
    this.loadAd((Activity)activity);
    return Unit.INSTANCE;
}

public AdLoadAction(
        AdLoader.AdSlot logger,
        String tag,
        Function1 callback,
        AdLoader adLoader,
        Function2 loadFunction
    ) {
        super(1);
        this.logger = logger;
        this.tag = tag;
        this.callback = callback;
        this.adLoader = adLoader;
        this.loadFunction = loadFunction;
    }
}
