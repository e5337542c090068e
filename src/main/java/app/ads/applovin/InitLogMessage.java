/*
 * Builds the message logged when SDK initialization starts: initialize followed by the config's
 * string form, read when invoked rather than when constructed.
 */
package app.ads.applovin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitLogMessage extends Lambda<String> implements Function0<String> {
    public final AdsModule module;

    public InitLogMessage(AdsModule adsModule) {
        super(0);
        this.module = adsModule;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("initialize ", this.module.getConfig());
    }
}
