/*
 * Supplies AppConfig's secondary id: "r" followed by the app version name, so version 2.3.1 gives
 * "r2.3.1". hasDefaultTag searches the config tag for this string.
 */
package app.config;

import app.media.DeviceInfoUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryIdSupplier extends Lambda<String> implements Function0<String> {
    public static final SecondaryIdSupplier INSTANCE = new SecondaryIdSupplier();

    public SecondaryIdSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("r", DeviceInfoUtil.INSTANCE.getAppVersionName());
    }
}
