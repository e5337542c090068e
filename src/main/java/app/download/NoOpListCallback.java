package app.download;

import app.core.model.DownloadTask;

import java.util.ArrayList;

/**
 * Installed by MediaPicker.reset after delivery; it ignores the list, so later resets deliver
 * nowhere.
 */
public final class NoOpListCallback extends i.e0.d.p implements i.e0.c.l_2 {
    public static final NoOpListCallback INSTANCE = new NoOpListCallback();

    public NoOpListCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onSelected((ArrayList) obj);
        return i.w.a;
    }

    public final void onSelected(ArrayList<DownloadTask> arrayList) {
        i.e0.d.o.e(arrayList, "it");
    }
}
