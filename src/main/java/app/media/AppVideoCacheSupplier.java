/*
 * Builds a log line naming the app's video directory for the context captured at construction. The
 * path is looked up through StoragePaths each time invoke runs, not when the object is created.
 */
package app.media;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AppVideoCacheSupplier extends Lambda<String> implements Function0<String> {
    public final Context $context;

    public AppVideoCacheSupplier(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    @NotNull
    public final String invoke() {
        return Intrinsics.stringPlus("mAppVideoCache=", StoragePaths.instance.getVideoDirPath(this.$context));
    }
}
