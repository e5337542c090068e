/*
 * Shows a custom dialog built from R.string.D and the absolute path of a CachedFile, after marking
 * the AppPromoDialog as shown. A null dialog is not shown.
 */
package app.downloader.filelist.callbacks;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.FileListFragment;

import app.media.AppPromoDialog;
import app.media.UiUtils;
import app.media.binding.CachedFile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowFilePathDialog extends Lambda<Unit> implements Function0<Unit> {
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
        FragmentActivity activity = fragment.getActivity();
        String title = UiUtils.INSTANCE.getString2(R.string.D);
        // Unlike ShareLocalFileAction, nothing here catches a failing cast, so a non-CachedFile
        // item throws ClassCastException to the caller.
        String absolutePath = ((CachedFile) item).getFile().getAbsolutePath();
        Dialog dialog = dialogs.createCustomDialog(activity, title, absolutePath);
        if (dialog != null) {
            dialog.show();
        }
    }

    public ShowFilePathDialog(FileListFragment fragment, Object item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }
}
