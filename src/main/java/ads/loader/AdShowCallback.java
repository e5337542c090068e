/*
 * Completes a show request. It converts the Boolean result, logs it and passes it to the caller's
 * callback. It then clears the slot's cache whether the show succeeded or not.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdShowCallback extends Lambda implements Function1 {
    public final AdLoader.AdSlot logger;
    public final String tag;
    public final Function1<Boolean, Unit> callback;

    @Override
    public Object invoke(Object result) {
        // Unboxing assumes a non-null Boolean; null fails with NullPointerException.
        this.invoke(((Boolean) result).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean succeed) {
        logger.log(" [" + this.tag + "] show end succeed = " + succeed);
        callback.invoke(succeed);
        logger.getCache().clear();
    }

    public AdShowCallback(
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
