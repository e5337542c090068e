/*
 * Shows a read-only dialog whose title comes from a string resource and whose body is the held
 * entity's full path from getEntityPath. The dialog is built from the fragment's activity and
 * shown only when createCustomDialog returns a non-null dialog.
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

public final class ShowFileInfoAction extends Lambda implements Function0 {
    public final VideoListFragment fragment;
    /**
     * Cast to FileEntity only when the dialog is built, so a wrong type surfaces at invoke time.
     */
    public final Object entity;

    @Override
    public Object invoke() {
        showInfo();
        return Unit.INSTANCE;
    }

    public final void showInfo() {
        // A new AppPromoDialog is created on each invocation.
        AppPromoDialog appPromoDialog = new AppPromoDialog();
        appPromoDialog.markShown();
        Dialog dlg = appPromoDialog.createCustomDialog(this.fragment.getActivity(), UiUtils.INSTANCE.getString2(R.string.D), DownloadFilesKt.getEntityPath((FileEntity) this.entity));
        if (dlg != null) {
            dlg.show();
        }
    }

    public ShowFileInfoAction(VideoListFragment fragment, Object entity) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
    }
}
