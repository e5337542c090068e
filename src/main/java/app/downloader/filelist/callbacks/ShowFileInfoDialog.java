/*
 * Shows a custom dialog built from R.string.D and the FileEntity's path taken from
 * DownloadFilesKt.getEntityPath, after marking the AppPromoDialog as shown. A null dialog is not
 * shown. A non-FileEntity item makes the cast throw ClassCastException, which nothing here
 * catches.
 */
package app.downloader.filelist.callbacks;

import android.app.Dialog;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.FileListFragment;
import com.lanmetec.downloader.room.FileEntity;

import app.download.DownloadFilesKt;
import app.media.AppPromoDialog;
import app.media.UiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowFileInfoDialog extends Lambda<Unit> implements Function0<Unit> {
    public final FileListFragment fragment;
    public final Object item;

    @Override
    public Unit invoke() {
        showDialog();
        return Unit.INSTANCE;
    }

    public final void showDialog() {
        AppPromoDialog dialogs = new AppPromoDialog();
        dialogs.markShown();
        Dialog dialog = dialogs.createCustomDialog(fragment.getActivity(), UiUtils.INSTANCE.getString2(R.string.D), DownloadFilesKt.getEntityPath((FileEntity) item));
        if (dialog != null) {
            dialog.show();
        }
    }

    public ShowFileInfoDialog(FileListFragment fragment, Object item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }
}
