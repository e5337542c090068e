/*
 * Singleton one-argument function that accepts a DownloadTask list and does nothing with it;
 * MediaPicker starts with it as its callback, so a load finishing before setCallback reaches a
 * no-op.
 */
package app.download;

import app.data.model.DownloadTask;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyListCallback extends Lambda implements Function1 {
    public static final EmptyListCallback INSTANCE = new EmptyListCallback();

    public EmptyListCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The raw Object is cast to ArrayList; any other argument type throws ClassCastException
        // here.
        onSelected((ArrayList) obj);
        return Unit.INSTANCE;
    }

    public final void onSelected(ArrayList<DownloadTask> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "it");
    }
}
