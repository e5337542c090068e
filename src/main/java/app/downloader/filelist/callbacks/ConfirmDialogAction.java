/*
 * Acts on the index picked in a file-list dialog, and only index 0 does anything. It marks a new
 * AppPromoDialog as shown and builds a custom dialog from string resources d and S. It shows that
 * dialog if one was created. It then passes a RefreshAndDismissAction holding the fragment and the
 * dialog to DownloaderDelegate.onCompletionCheck.
 */
package app.downloader.filelist.callbacks;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.FileListFragment;

import app.download.DownloaderDelegate;
import app.media.AppPromoDialog;
import app.media.UiUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConfirmDialogAction extends Lambda implements Function1 {
    public final FileListFragment fragment;

    public final void onAction(int which) {
        if (which == 0) {
            AppPromoDialog dialogs = new AppPromoDialog();
            dialogs.markShown();
            FragmentActivity activity = this.fragment.getActivity();
            UiUtils ui = UiUtils.INSTANCE;
            AlertDialog currentDialog = dialogs.createCustomDialog(activity, ui.getString2(R.string.d), ui.getString2(R.string.S));
            if (currentDialog != null) {
                currentDialog.show();
            }
            // The dialog is handed on even when createCustomDialog returned null.
            DownloaderDelegate.INSTANCE.onCompletionCheck(new RefreshAndDismissAction(this.fragment, currentDialog));
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number, or the cast throws ClassCastException.
        onAction(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public ConfirmDialogAction(FileListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
