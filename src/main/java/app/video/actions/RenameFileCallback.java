/*
 * Applies a new name, given as the String argument from the rename dialog, to a listed file. It
 * first picks the record to rename: the entity itself when its uid is positive, otherwise a
 * downloaded record looked up by FileDownloadTaskMgr. An empty error string from renameEntity
 * counts as success and launches a RegisterClickTask on GlobalScope. Any other string is shown in
 * a "Rename Fail" dialog.
 */
package app.video.actions;

import android.app.Dialog;

import com.lanmetec.downloader.fragments.video.VideoListFragment;
import com.lanmetec.downloader.room.FileEntity;

import app.media.AppPromoDialog;
import app.download.DownloadFilesKt;
import app.download.task.FileDownloadTaskMgr;

import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RenameFileCallback extends Lambda implements Function1 {
    public final Object entity;
    public final VideoListFragment fragment;
    public final int position;

    public RenameFileCallback(Object entity, VideoListFragment fragment, int position) {
        super(1);
        this.entity = entity;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public Object invoke(Object input) {
        renameFile((String) input);
        return Unit.INSTANCE;
    }

    public final void renameFile(String it) {
        // The holder, not its value, is handed to RegisterClickTask, so that task sees whichever
        // record was chosen here, including null.
        Ref.ObjectRef downloaded_entity = new Ref.ObjectRef();
        // A positive uid renames the entity directly; for example, uid 5 sets the holder to the
        // entity. A uid of 0 or below calls findDownloaded, whose result is null-checked below.
        if (((FileEntity) this.entity).getUid() > 0) {
            this.fragment.getMFL().logVerbose(RenameDownloadedOnlyLog.INSTANCE);
            downloaded_entity.element = this.entity;
        } else {
            this.fragment.getMFL().logVerbose(RenameBothItemsLog.INSTANCE);
            downloaded_entity.element = FileDownloadTaskMgr.INSTANCE.findDownloaded((FileEntity) this.entity);
        }
        // Rename the downloaded record when there is one, otherwise only the local item.
        String err_str;
        if (downloaded_entity.element != null) {
            // After the downloaded record is renamed, its filename and title are copied onto the
            // listed entity so that both objects show the new name.
            err_str = DownloadFilesKt.renameEntity((FileEntity) downloaded_entity.element, it);
            ((FileEntity) this.entity).setFilename(((FileEntity) downloaded_entity.element).getFilename());
            ((FileEntity) this.entity).setTitle(((FileEntity) downloaded_entity.element).getTitle());
        } else {
            this.fragment.getMFL().logVerbose(RenameLocalOnlyLog.INSTANCE);
            err_str = DownloadFilesKt.renameEntity((FileEntity) this.entity, it);
        }
        // renameEntity signals success with an empty string. Any non-empty string is treated as
        // the error text for the failure dialog.
        if (err_str.length() == 0) {
            // launch returns at once, so renameFile finishes before RegisterClickTask runs on a
            // background coroutine.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterClickTask(downloaded_entity, this.entity, this.fragment, this.position));
            return;
        }
        // The failure dialog is built from the fragment's activity. If createCustomDialog returns
        // null, nothing is shown and the error is dropped.
        AppPromoDialog appPromoDialog = new AppPromoDialog();
        appPromoDialog.markShown();
        Dialog dlg = appPromoDialog.createCustomDialog(this.fragment.getActivity(), "Rename Fail", err_str);
        if (dlg != null) {
            dlg.show();
        }
    }
}
