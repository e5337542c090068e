/*
 * Handles the name confirmed in the rename dialog. When the entity's uid is positive, the entity
 * itself is renamed. Otherwise FileDownloadTaskMgr looks up a matching downloaded record, and the
 * entity itself is used when none is found. An empty result from renameEntity counts as success
 * and starts a GlobalScope coroutine for follow-up work. Any other result string becomes the
 * message of a "Rename Fail" dialog.
 */
package app.downloader.filelist.callbacks;

import android.app.Dialog;

import app.media.AppPromoDialog;
import app.download.DownloadFilesKt;
import app.download.task.FileDownloadTaskMgr;

import com.lanmetec.downloader.fragments.FileListFragment;
import com.lanmetec.downloader.room.FileEntity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * 确认重命名：找到对应的已下载条目并重命名；成功则在协程中继续处理，失败则弹出错误对话框。
 */
public final class RenameConfirmHandler extends Lambda implements Function1 {

    public final Object entity;
    public final FileListFragment fragment;
    public final int position;

    public RenameConfirmHandler(Object entity, FileListFragment fragment, int position) {
        super(1);
        this.entity = entity;
        this.fragment = fragment;
        this.position = position;
    }

    public final void renameWithInput(String it) {
        // An ObjectRef holds the chosen record so the coroutine lambda below can capture it and
        // share it with fileActionCoroutine.
        Ref.ObjectRef<FileEntity> entityRef = new Ref.ObjectRef<>();
        // A uid above zero takes the direct path. A uid of zero or less goes through the lookup of
        // a downloaded record.
        if (((FileEntity) entity).getUid() > 0) {
            fragment.getMFL().logVerbose(RenameDownloadedLog.INSTANCE);
            entityRef.element = (FileEntity) entity;
        } else {
            fragment.getMFL().logVerbose(RenameBothLog.INSTANCE);
            // findDownloaded may return null. That case falls through to renaming the given entity
            // itself.
            entityRef.element = FileDownloadTaskMgr.INSTANCE.findDownloaded((FileEntity) entity);
        }
        String result;
        if (entityRef.element != null) {
            // After the resolved record is renamed, its filename and title are copied back onto
            // the displayed entity so both hold the new name.
            result = DownloadFilesKt.renameEntity(entityRef.element, it);
            ((FileEntity) entity).setFilename(entityRef.element.getFilename());
            ((FileEntity) entity).setTitle(entityRef.element.getTitle());
        } else {
            // This path is reached only when no separate record was resolved, so the entity is
            // renamed in place.
            fragment.getMFL().logVerbose(RenameLocalLog.INSTANCE);
            result = DownloadFilesKt.renameEntity((FileEntity) entity, it);
        }
        // renameEntity's result must not be null. An empty string ("") launches the coroutine,
        // while any message such as an error text opens the failure dialog.
        if (result.length() == 0) {
            // GlobalScope ties the job to no lifecycle. The job receives the ref, the entity, the
            // fragment and the row position.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> FileActionCoroutineKt.fileActionCoroutine(entityRef, entity, fragment, position, continuation));
        } else {
            AppPromoDialog appDialog = new AppPromoDialog();
            appDialog.markShown();
            // createCustomDialog may return null, in which case nothing is shown.
            Dialog dialog = appDialog.createCustomDialog(fragment.getActivity(), "Rename Fail", result);
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        // p1 is the text the user entered, cast to String and used as the new name.
        renameWithInput((String) p1);
        return kotlin.Unit.INSTANCE;
    }
}
