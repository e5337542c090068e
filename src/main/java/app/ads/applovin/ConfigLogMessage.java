package app.ads.applovin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Label provider for NativeAdCompact. The config keeps no compact unit id, so the native ad unit
 * id is read from the config on every invoke.
 */
public final class ConfigLogMessage extends Lambda<String> implements Function0<String> {
    public final NativeAdCompact type;

    public ConfigLogMessage(NativeAdCompact nativeAdCompact) {
        super(0);
        this.type = nativeAdCompact;
    }

    @Override
    public final String invoke() {
        return this.type.getSlot().getManager().getConfig().getNative();
    }
}
