/*
 * Opens a confirmation dialog for deleting one listed file. The title and message use the same
 * string resource, and the message adds the entity's full path and a question mark. The dialog is
 * given a DeleteFileCallback carrying the entity, fragment and position, which performs the delete
 * and the row removal when called.
 */
package app.video.actions;

import android.app.Dialog;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.video.VideoListFragment;
import com.lanmetec.downloader.room.FileEntity;

import app.media.AppPromoDialog;
import app.media.UiUtils;
import app.download.DownloadFilesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogAction extends Lambda implements Function0 {
    public final VideoListFragment fragment;
    public final Object entity;
    /**
     * Not used for display; it is carried into DeleteFileCallback and then RemoveListItemAction.
     */
    public final int position;

    @Override
    public Object invoke() {
        showDeleteDialog();
        return Unit.INSTANCE;
    }

    public final void showDeleteDialog() {
        AppPromoDialog appPromoDialog = new AppPromoDialog();
        appPromoDialog.markShown();
        // The null fifth argument leaves the edit field without preset text, unlike the rename
        // dialog, which preloads the filename.
        Dialog it = appPromoDialog.createEditDialog(this.fragment.getActivity(), UiUtils.INSTANCE.getString2(R.string.C), UiUtils.INSTANCE.getString2(R.string.C) + " " + DownloadFilesKt.getEntityPath((FileEntity) this.entity) + " ?", UiUtils.INSTANCE.getString2(R.string.a), null, new DeleteFileCallback(this.entity, this.fragment, this.position));
        // A null dialog is skipped, so no delete can start from this invocation.
        if (it != null) {
            it.show();
        }
    }

    public ShowDeleteDialogAction(VideoListFragment fragment, Object entity, int position) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
    }
}
