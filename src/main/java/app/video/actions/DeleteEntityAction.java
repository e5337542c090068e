/*
 * Moves the held entity into the download directory when invoked, then refreshes the fragment's
 * list and home view.
 */
package app.video.actions;

import com.lanmetec.downloader.fragments.video.VideoListFragment;
import com.lanmetec.downloader.room.FileEntity;

import app.download.DownloadFilesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteEntityAction extends Lambda implements Function0 {
    public final Object entity;
    public final VideoListFragment fragment;

    @Override
    public Object invoke() {
        deleteEntity();
        return Unit.INSTANCE;
    }

    public final void deleteEntity() {
        // The list is reloaded and the home view updated only after the move returns, so the
        // reload runs after the file has been relocated.
        DownloadFilesKt.moveToDownloadDir((FileEntity) this.entity);
        this.fragment.loadAll();
        this.fragment.updateHome(true);
    }

    public DeleteEntityAction(Object entity, VideoListFragment fragment) {
        super(0);
        this.entity = entity;
        this.fragment = fragment;
    }
}
