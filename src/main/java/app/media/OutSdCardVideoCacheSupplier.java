/*
 * Produces, on invoke, a log line with the video directory StoragePaths reports for the captured
 * context. It calls the same getVideoDirPath as AppVideoCacheSupplier and only the label differs;
 * the "$" is part of the literal text.
 */
package app.media;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OutSdCardVideoCacheSupplier extends Lambda<String> implements Function0<String> {
    public final Context $context;

    public OutSdCardVideoCacheSupplier(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    @NotNull
    public final String invoke() {
        return Intrinsics.stringPlus("mAppVideoCacheOutSDCards=$", StoragePaths.instance.getVideoDirPath(this.$context));
    }
}
