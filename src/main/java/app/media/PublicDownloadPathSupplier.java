/*
 * Builds a log line naming the downloads video path from StoragePaths, looked up each time invoke
 * runs. The supplier is stateless, so the single INSTANCE is shared.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PublicDownloadPathSupplier extends Lambda<String> implements Function0<String> {
    public static final PublicDownloadPathSupplier INSTANCE = new PublicDownloadPathSupplier();

    public PublicDownloadPathSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return Intrinsics.stringPlus("mPublicDownloadPath=", StoragePaths.instance.getDownloadsVideoPath());
    }
}
