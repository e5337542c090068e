/*
 * Supplies the apk loading step for MediaPicker: loadFiles hands the activity and callback to the
 * file picker library's FileFilter.getFiles with the single extension "apk", and results come back
 * through that callback.
 */
package app.download;

import androidx.fragment.app.FragmentActivity;

import com.vincent.filepicker.filter.entity.NormalFile;

import com.vincent.filepicker.filter.callback.FilterResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.vincent.filepicker.filter.FileFilter;

public final class ApkPicker extends MediaPicker<NormalFile> {
    @Override
    public void loadFiles(FragmentActivity act, FilterResultCallback<NormalFile> callback) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FileFilter.getFiles(act, callback, new String[]{"apk"});
    }
}
