/*
 * Opens an editable dialog for renaming one listed file. The title is a string resource; the
 * message repeats it with the entity's full path and a question mark; the edit field starts with
 * the entity's current filename. The dialog receives a RenameFileCallback carrying the entity,
 * fragment and list position, which renames using the entered string when called.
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

public final class ShowRenameDialogAction extends Lambda implements Function0 {
    public final VideoListFragment fragment;
    public final Object entity;
    /**
     * Not used here; it is passed through to RenameFileCallback and then to RegisterClickTask.
     */
    public final int position;

    @Override
    public Object invoke() {
        showRenameDialog();
        return Unit.INSTANCE;
    }

    public final void showRenameDialog() {
        AppPromoDialog appPromoDialog = new AppPromoDialog();
        appPromoDialog.markShown();
        // Passing getFilename as the preset text lets the user edit the existing name. The delete
        // dialog passes null in the same slot.
        Dialog it = appPromoDialog.createEditDialog(this.fragment.getActivity(), UiUtils.INSTANCE.getString2(R.string.I), UiUtils.INSTANCE.getString2(R.string.I) + " " + DownloadFilesKt.getEntityPath((FileEntity) this.entity) + " ?", UiUtils.INSTANCE.getString2(R.string.a), ((FileEntity) this.entity).getFilename(), new RenameFileCallback(this.entity, this.fragment, this.position));
        if (it != null) {
            it.show();
        }
    }

    public ShowRenameDialogAction(VideoListFragment fragment, Object entity, int position) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
    }
}
