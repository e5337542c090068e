package app.download;

import app.core.model.DownloadTask;

import java.util.ArrayList;

/**
 * Default picker callback until setCallback replaces it; the loaded list is ignored.
 */
public final class EmptyListCallback extends i.e0.d.p implements i.e0.c.l_2 {
    public static final EmptyListCallback INSTANCE = new EmptyListCallback();

    public EmptyListCallback() {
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
