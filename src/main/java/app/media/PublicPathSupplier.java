/*
 * Builds a log line naming StoragePaths' public path, read through its static getter each time
 * invoke runs. The stateless INSTANCE is shared.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PublicPathSupplier extends Lambda<String> implements Function0<String> {
    public static final PublicPathSupplier INSTANCE = new PublicPathSupplier();

    public PublicPathSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return Intrinsics.stringPlus("mPublicPath=", StoragePaths.getPublicPath());
    }
}
