/*
 * Builds an edit dialog through AppPromoDialog.createEditDialog from R.string.C, an empty string,
 * R.string.a, a null argument and a DeleteFileAction. The deletion happens only if that dialog
 * invokes the callback. If createEditDialog returns null, nothing is shown and nothing is deleted.
 */
package app.downloader.filelist.callbacks;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.FileListFragment;

import app.media.AppPromoDialog;
import app.media.UiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowDeleteDialog extends Lambda<Unit> implements Function0<Unit> {
    public final FileListFragment fragment;
    public final Object item;
    public final int position;

    @Override
    public Unit invoke() {
        showDialog();
        return Unit.INSTANCE;
    }

    /**
     * Asks for confirmation before deleting the file.
     */
    public final void showDialog() {
        AppPromoDialog dialogs = new AppPromoDialog();
        dialogs.markShown();
        FragmentActivity activity = fragment.getActivity();
        UiUtils ui = UiUtils.INSTANCE;
        // The item and position are captured now and passed unchanged to removeListItem when
        // DeleteFileAction later runs.
        Dialog dialog = dialogs.createEditDialog(activity, ui.getString2(R.string.C), "", ui.getString2(R.string.a), null, new DeleteFileAction(item, fragment, position));
        if (dialog != null) {
            dialog.show();
        }
    }

    public ShowDeleteDialog(FileListFragment fragment, Object item, int position) {
        super(0);
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }
}
