package app.downloader.filelist.callbacks;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.FileListFragment;

import app.media.AppPromoDialog;
import app.media.UiUtils;

import i.e0.c.a;

public final class ShowDeleteDialog extends i.e0.d.p implements a {
    public final FileListFragment fragment;
    public final Object item;
    public final int position;

    @Override
    public Object invoke() {
        showDialog();
        return i.w.a;
    }

    /**
     * Asks for confirmation before deleting the file.
     */
    public final void showDialog() {
        AppPromoDialog dialogs = new AppPromoDialog();
        dialogs.markShown();
        FragmentActivity activity = fragment.getActivity();
        UiUtils ui = UiUtils.INSTANCE;
        // Deletion happens only through the DeleteFileAction handed to this dialog. position is
        // passed to it unchanged.
        Dialog dialog = dialogs.createEditDialog(activity, ui.getString(R.string.C), "", ui.getString(R.string.a), null, new DeleteFileAction(item, fragment, position));
        // A null dialog means nothing is shown.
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
