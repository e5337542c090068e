/*
 * Zero-argument callback that builds and shows a delete confirmation dialog through
 * AppPromoDialog. The title uses string resource C, and the message is that text plus the item's
 * path and " ?". The button uses resource a. Confirming runs a DeleteFileConfirmHandler for the
 * same item, fragment and position, which deletes the file and then removes the row.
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
 * 弹出确认删除的对话框。
 */
public final class ShowDeleteDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final FileListFragment fragment;
    public final Object item;
    public final int position;

    public ShowDeleteDialogAction(FileListFragment fragment, Object item, int position) {
        super(0);
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    public final void showDialog() {
        AppPromoDialog promoDialog = new AppPromoDialog();
        promoDialog.markShown();
        // The item must be a FileEntity for getEntityPath. The initial text is null because
        // deletion needs no input, and the handler ignores the string it receives.
        Dialog dialog = promoDialog.createEditDialog(fragment.getActivity(),
                UiUtils.INSTANCE.getString2(R.string.C),
                UiUtils.INSTANCE.getString2(R.string.C) + " " + DownloadFilesKt.getEntityPath((FileEntity) item) + " ?",
                UiUtils.INSTANCE.getString2(R.string.a),
                null,
                new DeleteFileConfirmHandler(item, fragment, position));
        // createEditDialog may return null, in which case no dialog appears and nothing is
        // deleted.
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
