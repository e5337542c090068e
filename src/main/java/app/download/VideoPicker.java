/*
 * Supplies the video loading step for MediaPicker: loadFiles passes the activity and callback to
 * FileFilter.getVideos, and PickerRegistry keeps one shared instance of this class.
 */
package app.download;

import androidx.fragment.app.FragmentActivity;

import com.vincent.filepicker.filter.entity.VideoFile;

import com.vincent.filepicker.filter.callback.FilterResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.vincent.filepicker.filter.FileFilter;

public final class VideoPicker extends MediaPicker<VideoFile> {
    @Override
    public void loadFiles(FragmentActivity act, FilterResultCallback<VideoFile> callback) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FileFilter.getVideos(act, callback);
    }
}
