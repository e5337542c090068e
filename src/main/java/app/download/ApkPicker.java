package app.download;

import androidx.fragment.app.FragmentActivity;

import com.vincent.filepicker.filter.entity.NormalFile;

import g.q.a.c.b.a;

public final class ApkPicker extends MediaPicker<NormalFile> {
    @Override
    public void loadFiles(FragmentActivity act, a<NormalFile> callback) {
        i.e0.d.o.e(act, "act");
        i.e0.d.o.e(callback, "callback");
        g.q.a.c.a.b(act, callback, new String[]{"apk"});
    }
}
