/*
 * Formats one diagnostic line for each in-progress, non-special entity that buildCompletedItems
 * turns into an okdownload task. The task's url and the entity's own url are placed side by side,
 * split by " | ". Nothing is read until invoke runs.
 */
package app.home.loader;

import app.download.DownloadFilesKt;

import com.lanmetec.downloader.room.FileEntity;

import com.liulishuo.okdownload.DownloadTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds one line from the task's getId() and getUrl() values, the entity's url and the task tag.
 * buildCompletedItems logs it at error level.
 */
public final class DownloadTaskLog extends Lambda<String> implements Function0<String> {
    public final DownloadTask task;
    public final FileEntity entity;

    public DownloadTaskLog(DownloadTask downloadTask, FileEntity fileEntity) {
        super(0);
        this.task = downloadTask;
        this.entity = fileEntity;
    }

    @Override
    public final String invoke() {
        DownloadTask downloadTask = task;
        FileEntity fileEntity = entity;
        StringBuilder builder = new StringBuilder().insert(0, "load all add download taskID=");
        builder.append(downloadTask.getId())
                .append(" url").append(downloadTask.getUrl())
                .append(" | ").append(fileEntity.getUrl())
                .append(" ");
        // getTaskTag reads the tag from the task, and its text goes last, after a single space, so
        // an empty tag leaves a trailing space.
        String taskTag = DownloadFilesKt.getTaskTag(downloadTask);
        builder.append(taskTag);
        String message = builder.toString();
        return message;
    }
}
