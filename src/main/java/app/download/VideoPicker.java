package app.download;

import androidx.fragment.app.FragmentActivity;

import com.vincent.filepicker.filter.entity.VideoFile;

import g.q.a.c.b.a;

public final class VideoPicker extends MediaPicker<VideoFile> {
    @Override
    public void loadFiles(FragmentActivity act, a<VideoFile> callback) {
        i.e0.d.o.e(act, "act");
        i.e0.d.o.e(callback, "callback");
        g.q.a.c.a.c(act, callback);
    }
}
