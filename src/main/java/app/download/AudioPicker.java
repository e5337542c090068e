/*
 * Supplies the audio loading step for MediaPicker: loadFiles passes the activity and callback to
 * FileFilter.getAudios, and the files found return through the callback that MediaPicker.load
 * supplies.
 */
package app.download;

import androidx.fragment.app.FragmentActivity;

import com.vincent.filepicker.filter.entity.AudioFile;

import com.vincent.filepicker.filter.callback.FilterResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.vincent.filepicker.filter.FileFilter;

public final class AudioPicker extends MediaPicker<AudioFile> {
    @Override
    public void loadFiles(FragmentActivity act, FilterResultCallback<AudioFile> callback) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FileFilter.getAudios(act, callback);
    }
}
