/*
 * Supplies the native ad unit id on demand, reading it each time through the native ad type's
 * slot, manager and config.
 */
package app.ads.applovin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdUnitIdProvider extends Lambda<String> implements Function0<String> {
    public final NativeAdType manager;

    @Override
    public final String invoke() {
        return this.manager.getSlot().getManager().getConfig().getNative();
    }

    public AdUnitIdProvider(NativeAdType manager) {
        super(0);
        this.manager = manager;
    }
}
