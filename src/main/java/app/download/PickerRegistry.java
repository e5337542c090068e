/*
 * Holds a shared logger and one VideoPicker instance, both created when the class is first loaded
 * and returned by its getters, plus a helper that compares two file paths.
 */
package app.download;

import com.vincent.filepicker.filter.entity.VideoFile;

import app.media.TagLogger;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PickerRegistry {

    public static final PickerRegistry INSTANCE = new PickerRegistry();

    public static TagLogger logger = new TagLogger("media_loader|file_loader");

    public static MediaPicker<VideoFile> videoPicker = new VideoPicker();

    static {
        new AudioPicker();
        new ApkPicker();
    }

    public final TagLogger getLogger() {
        return logger;
    }

    public final MediaPicker<VideoFile> getVideoPicker() {
        return videoPicker;
    }

    // Compares two paths by their absolute form; false on any error.
    public final boolean isSamePath(String path1, String path2) {
        String fallback1 = "path1";
        Intrinsics.checkNotNullParameter(path1, "path1");
        String fallback2 = "path2";
        Intrinsics.checkNotNullParameter(path2, "path2");
        boolean same = false;
        try {
            String absolutePath = new File(path1).getAbsolutePath();
            // getAbsolutePath resolves a relative path against the working directory without
            // touching the file system or following links, so "a/b" and "./a/b" still compare
            // unequal.
            String first = absolutePath != null ? absolutePath : fallback1;
            String absolutePath1 = new File(path2).getAbsolutePath();
            same = Intrinsics.areEqual(first, absolutePath1 != null ? absolutePath1 : fallback2);
        } catch (Exception e) {
        }
        return same;
    }
}
