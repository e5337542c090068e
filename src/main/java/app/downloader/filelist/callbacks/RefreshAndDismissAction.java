/*
 * Zero-argument callback that asks the fragment to reload its data and then closes the dialog
 * captured at construction.
 */
package app.downloader.filelist.callbacks;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.lanmetec.downloader.fragments.FileListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 刷新数据并关闭对话框。
 */
public final class RefreshAndDismissAction extends Lambda<Unit> implements Function0<Unit> {

    public final FileListFragment fragment;
    public final AlertDialog dialog;

    public RefreshAndDismissAction(FileListFragment fragment, AlertDialog dialog) {
        super(0);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final void refreshAndDismiss() {
        // The refresh runs first, before the dialog is dismissed.
        fragment.refreshData();
        // Widening to AppCompatDialog changes only the static type. The null check lets this
        // action be built without a dialog, in which case only the refresh happens.
        AppCompatDialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    @Override
    public Unit invoke() {
        refreshAndDismiss();
        return Unit.INSTANCE;
    }
}
