/*
 * Zero-argument callback that builds and shows a rename dialog through AppPromoDialog. The title
 * uses string resource I, and the message is that text plus the entity's path and " ?". The button
 * uses resource a. Confirming passes the entered text to a RenameConfirmHandler bound to the same
 * entity, fragment and position.
 */
package app.downloader.filelist.callbacks;

import android.app.Dialog;

import app.media.AppPromoDialog;
import app.media.UiUtils;
import app.download.DownloadFilesKt;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.FileListFragment;
import com.lanmetec.downloader.room.FileEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 弹出输入对话框询问新名称。
 */
public final class ShowRenameDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final FileListFragment fragment;
    public final Object entity;
    public final int position;

    public ShowRenameDialogAction(FileListFragment fragment, Object entity, int position) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
    }

    public final void showDialog() {
        AppPromoDialog promoDialog = new AppPromoDialog();
        promoDialog.markShown();
        // The edit field is prefilled with the entity's current filename. The entity must be a
        // FileEntity, or either cast here throws.
        Dialog dialog = promoDialog.createEditDialog(fragment.getActivity(),
                UiUtils.INSTANCE.getString2(R.string.I),
                UiUtils.INSTANCE.getString2(R.string.I) + " " + DownloadFilesKt.getEntityPath((FileEntity) entity) + " ?",
                UiUtils.INSTANCE.getString2(R.string.a),
                ((FileEntity) entity).getFilename(),
                new RenameConfirmHandler(entity, fragment, position));
        // createEditDialog may return null, in which case no dialog appears and no rename can
        // start.
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public Unit invoke() {
        showDialog();
        return Unit.INSTANCE;
    }
}
