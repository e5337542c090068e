package app.download;

import androidx.fragment.app.FragmentActivity;

import com.vincent.filepicker.filter.entity.AudioFile;

import g.q.a.c.b.a;

public final class AudioPicker extends MediaPicker<AudioFile> {
    @Override
    public void loadFiles(FragmentActivity act, a<AudioFile> callback) {
        i.e0.d.o.e(act, "act");
        i.e0.d.o.e(callback, "callback");
        g.q.a.c.a.a(act, callback);
    }
}
