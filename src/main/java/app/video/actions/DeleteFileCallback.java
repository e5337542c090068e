/*
 * Handles the String result of the delete dialog. It moves the entity to the default directory,
 * then checks whether a file exists at the path returned as the pair's second element. If one
 * does, it deletes that file's entity and passes a RemoveListItemAction for the held position.
 */
package app.video.actions;

import com.lanmetec.downloader.fragments.video.VideoListFragment;
import com.lanmetec.downloader.room.FileEntity;

import app.download.DownloadFilesKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileCallback extends Lambda implements Function1 {
    public final Object entity;
    public final VideoListFragment fragment;
    public final int position;

    public DeleteFileCallback(Object entity, VideoListFragment fragment, int position) {
        super(1);
        this.entity = entity;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public Object invoke(Object input) {
        // The argument must be a String, or the cast throws before any file work starts.
        deleteFile((String) input);
        return Unit.INSTANCE;
    }

    public final void deleteFile(String str) {
        // The path comes from moveToDefaultDir, so the entity is relocated before the existence
        // check.
        File file = new File(DownloadFilesKt.moveToDefaultDir((FileEntity) this.entity).getSecond());
        VideoListFragment videoListFragment = this.fragment;
        Object obj = this.entity;
        int position = this.position;
        if (file.exists()) {
            DownloadFilesKt.delete(DownloadFilesKt.fileToEntity(file), new RemoveListItemAction(videoListFragment, obj, position));
        }
        // Runs even when nothing existed at the path: no delete starts and no row is removed, yet
        // the home view is still refreshed.
        this.fragment.updateHome(true);
    }
}
