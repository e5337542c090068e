/*
 * Supplies AppConfig's lazily computed primary id: the app version name as text. String.valueOf
 * turns a null name into the string "null".
 */
package app.config;

import app.media.DeviceInfoUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultIdSupplier extends Lambda<String> implements Function0<String> {
    public static final DefaultIdSupplier INSTANCE = new DefaultIdSupplier();

    public DefaultIdSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return String.valueOf(DeviceInfoUtil.INSTANCE.getAppVersionName());
    }
}
