/*
 * Turns picker directories into DownloadTask groups of file entities and appends them to the
 * MediaPicker's file list. Each Directory gives one task with its name, path and the folder's
 * modified time. Every listed file still on disk becomes a FileEntity through fileToEntity, with
 * the duration copied for videos, and the task's progress is set to the count of files kept. After
 * the loop, or after an exception stops it, the whole list is sorted by lastUpdateTime, newest
 * first.
 */
package app.download;

import app.data.model.DownloadTask;

import com.lanmetec.downloader.room.FileEntity;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.util.Log;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import com.vincent.filepicker.filter.entity.Directory;
import kotlin.collections.CollectionsKt;

public final class ScanDirectoriesTask extends Lambda implements Function0 {
    public final List<Directory> directories;
    public final MediaPicker scanResult;

    public ScanDirectoriesTask(List<Directory> directories, MediaPicker mediaPicker) {
        super(0);
        this.directories = directories;
        this.scanResult = mediaPicker;
    }

    @Override
    public Object invoke() {
        scan();
        return Unit.INSTANCE;
    }

    public final void scan() {
        try {
            for (Directory directory : this.directories) {
                DownloadTask downloadTask = new DownloadTask();
                MediaPicker mediaPicker = this.scanResult;
                String name = directory.getName();
                Intrinsics.checkNotNullExpressionValue(name, "directory.name");
                downloadTask.setTaskName(name);
                String path = directory.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "directory.path");
                downloadTask.setSavePath(path);
                mediaPicker.getLogger().logVerbose(new FilterChildLog(downloadTask));
                // This is the folder's own modified time, not its files', and it is the sort key
                // used at the end. A folder missing from disk gives 0 and sorts last.
                downloadTask.setLastUpdateTime(new File(directory.getPath()).lastModified());
                for (BaseFile baseFile : (List<BaseFile>) directory.getFiles()) {
                    File file = new File(baseFile.getPath());
                    // Files listed by the picker but gone from disk are logged and skipped, so no
                    // entity points at a missing file.
                    if (!file.exists()) {
                        mediaPicker.getLogger().logVerbose(new FilterIgnoreLog(baseFile));
                    } else {
                        List<Object> items = downloadTask.getItems();
                        FileEntity fileToEntity = DownloadFilesKt.fileToEntity(file);
                        if (baseFile instanceof VideoFile) {
                            fileToEntity.setDuration(((VideoFile) baseFile).getDuration());
                        }
                        items.add(fileToEntity);
                    }
                }
                // progress holds the number of files kept, not a percentage. For example, 3 of 5
                // listed files existing gives 3.
                downloadTask.setProgress(downloadTask.getItems().size());
                MediaPicker mediaPicker2 = this.scanResult;
                // Directories with no existing files are dropped. files is appended to, not
                // cleared.
                if (!downloadTask.getItems().isEmpty()) {
                    mediaPicker2.getFiles().add(downloadTask);
                }
            }
        } catch (Exception e) {
            // One exception ends the scan of every remaining directory; tasks already added stay
            // in the list.
            Log.e("ScanDirectoriesTask", "Directory scan failed", e);
        }
        // What was scanned is sorted, also after a failure part way.
        List selected = this.scanResult.getFiles();
        if (selected.size() > 1) {
            // Orders the whole list by lastUpdateTime, newest first, including tasks added before
            // this scan.
            CollectionsKt.sortWith(selected, new DescendingSizeComparator<>());
        }
    }
}
