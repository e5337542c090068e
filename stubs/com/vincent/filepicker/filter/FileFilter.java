// Stand-in for the file picker library (com.vincent.filepicker, not served): scans the shared
// storage on a background thread for files by suffix, groups them per folder and hands the folders
// to the callback on the main thread.
package com.vincent.filepicker.filter;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import com.vincent.filepicker.filter.callback.FilterResultCallback;
import com.vincent.filepicker.filter.entity.AudioFile;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.vincent.filepicker.filter.entity.VideoFile;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FileFilter {
    private static final String[] VIDEO = {"mp4", "mkv", "webm", "3gp", "avi", "mov", "flv", "ts", "m4v"};
    private static final String[] AUDIO = {"mp3", "m4a", "aac", "wav", "ogg", "flac", "amr"};

    interface Maker<T extends BaseFile> {
        T make(File file);
    }

    public static void getVideos(Activity activity, FilterResultCallback<VideoFile> callback) {
        scan(activity, callback, VIDEO, file -> {
            VideoFile video = new VideoFile();
            video.setDuration(durationOf(file));
            return video;
        });
    }

    public static void getAudios(Activity activity, FilterResultCallback<AudioFile> callback) {
        scan(activity, callback, AUDIO, file -> new AudioFile());
    }

    public static void getFiles(Activity activity, FilterResultCallback<NormalFile> callback, String[] suffix) {
        scan(activity, callback, suffix, file -> new NormalFile());
    }

    private static <T extends BaseFile> void scan(Activity activity, FilterResultCallback<T> callback, String[] suffix, Maker<T> maker) {
        new Thread(() -> {
            Map<File, Directory<T>> folders = new LinkedHashMap<>();
            // This walks the folders itself on a new thread, skipping those whose names start with
            // a dot and stopping below depth 8, whereas the library's FileFilter queries
            // MediaStore through a loader.
            walk(Environment.getExternalStorageDirectory(), suffix, maker, folders, 0);
            List<Directory<T>> result = new ArrayList<>(folders.values());
            activity.runOnUiThread(() -> callback.onResult(result));
        }, "file-filter").start();
    }

    private static <T extends BaseFile> void walk(File dir, String[] suffix, Maker<T> maker, Map<File, Directory<T>> folders, int depth) {
        File[] children = dir == null || depth > 8 ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (!child.getName().startsWith(".")) {
                    walk(child, suffix, maker, folders, depth + 1);
                }
            } else if (matches(child.getName(), suffix)) {
                T found = maker.make(child);
                // Only the path is set here, plus a duration for videos, whereas the library fills
                // name, size and more from MediaStore.
                found.setPath(child.getPath());
                Directory<T> folder = folders.get(dir);
                if (folder == null) {
                    folder = new Directory<>(dir);
                    folders.put(dir, folder);
                }
                folder.getFiles().add(found);
            }
        }
    }

    private static boolean matches(String name, String[] suffix) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String s : suffix) {
            if (lower.endsWith("." + s.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0L : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
