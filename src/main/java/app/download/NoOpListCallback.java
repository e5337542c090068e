/*
 * Singleton one-argument function that ignores its list; MediaPicker.reset installs it after
 * delivering results, so a later reset does not hand the files to the earlier callback again.
 */
package app.download;

import app.data.model.DownloadTask;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpListCallback extends Lambda implements Function1 {
    public static final NoOpListCallback INSTANCE = new NoOpListCallback();

    public NoOpListCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ArrayList argument throws ClassCastException here.
        onSelected((ArrayList) obj);
        return Unit.INSTANCE;
    }

    public final void onSelected(ArrayList<DownloadTask> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "it");
    }
}
