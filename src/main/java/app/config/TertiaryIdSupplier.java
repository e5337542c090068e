/*
 * Produces "v" followed by the app version name, so version 3.0 gives "v3.0"; AppConfig hands it
 * to LazyKt.lazy, which computes it on first access.
 */
package app.config;

import app.media.DeviceInfoUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TertiaryIdSupplier extends Lambda<String> implements Function0<String> {
    public static final TertiaryIdSupplier INSTANCE = new TertiaryIdSupplier();

    public TertiaryIdSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("v", DeviceInfoUtil.INSTANCE.getAppVersionName());
    }
}
