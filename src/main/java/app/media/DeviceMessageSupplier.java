/*
 * Holds a message captured at construction and, on invoke, prefixes it with "device msg = ".
 * buildDeviceJson uses it to log the JSON it returns.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DeviceMessageSupplier extends Lambda<String> implements Function0<String> {
    public final String $msg;

    public DeviceMessageSupplier(String str) {
        super(0);
        this.$msg = str;
    }

    @Override
    @NotNull
    public final String invoke() {
        return Intrinsics.stringPlus("device msg = ", this.$msg);
    }
}
