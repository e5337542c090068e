package app.download;

import app.common.data.DownloadTask;

import com.lanmetec.downloader.room.FileEntity;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import i.e0.c.a;
import i.e0.d.o;
import i.w;

import java.io.File;
import java.util.List;

public final class ScanDirectoriesTask extends i.e0.d.p implements a {
    public final List<g.q.a.c.c.a> directories;
    public final MediaPicker scanResult;

    public ScanDirectoriesTask(List<g.q.a.c.c.a> directories, MediaPicker mediaPicker) {
        super(0);
        this.directories = directories;
        this.scanResult = mediaPicker;
    }

    @Override
    public Object invoke() {
        scan();
        return w.a;
    }

    /**
     * Builds one DownloadTask per directory from its name, path and modification time. Existing
     * files become entities; missing ones are only logged.
     */
    public final void scan() {
        try {
            for (g.q.a.c.c.a directory : this.directories) {
                DownloadTask downloadTask = new DownloadTask();
                MediaPicker mediaPicker = this.scanResult;
                String name = directory.c();
                o.d(name, "directory.name");
                downloadTask.setTaskName(name);
                String path = directory.d();
                o.d(path, "directory.path");
                downloadTask.setSavePath(path);
                mediaPicker.getEventLog().logLazy(new FilterChildLog(downloadTask));
                downloadTask.setLastUpdateTime(new File(directory.d()).lastModified());
                for (BaseFile baseFile : (List<BaseFile>) directory.b()) {
                    File file = new File(baseFile.z());
                    if (!file.exists()) {
                        mediaPicker.getEventLog().logLazy(new FilterIgnoreLog(baseFile));
                    } else {
                        List<Object> items = downloadTask.getItems();
                        FileEntity fileToEntity = DownloadFilesKt.fileToEntity(file);
                        // Only VideoFile entries carry a duration. Other entities keep the default
                        // from fileToEntity.
                        if (baseFile instanceof VideoFile) {
                            fileToEntity.setDuration(((VideoFile) baseFile).K());
                        }
                        items.add(fileToEntity);
                    }
                }
                // Progress holds the number of files kept, not a percentage.
                downloadTask.setProgress(downloadTask.getItems().size());
                MediaPicker mediaPicker2 = this.scanResult;
                // Directories with no existing files are dropped. Selected is appended to, not
                // cleared.
                if (!downloadTask.getItems().isEmpty()) {
                    mediaPicker2.getSelected().add(downloadTask);
                }
            }
            List selected = this.scanResult.getSelected();
            // Sorting is skipped when there are 0 or 1 entries.
            if (selected.size() > 1) {
                i.z.g0.p(selected, new DescendingSizeComparator<>());
            }
        } catch (Exception ignored) {
        }
    }
}
