/*
 * Confirm callback for the delete dialog built in ShowDeleteDialogAction. On confirmation it
 * deletes the stored item as a FileEntity and passes DownloadFilesKt.delete a
 * RemoveListItemAction, so the fragment can drop the same item and position from its list.
 */
package app.downloader.filelist.callbacks;

import app.download.DownloadFilesKt;

import com.lanmetec.downloader.fragments.FileListFragment;
import com.lanmetec.downloader.room.FileEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 确认后删除文件，完成后从列表移除条目。
 */
public final class DeleteFileConfirmHandler extends Lambda implements Function1 {

    public final Object item;
    public final FileListFragment fragment;
    public final int position;

    public DeleteFileConfirmHandler(Object item, FileListFragment fragment, int position) {
        super(1);
        this.item = item;
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * The dialog's input string is not used. The item must be a FileEntity, or the cast throws
     * ClassCastException.
     */
    public final void deleteWithInput(String it) {
        DownloadFilesKt.delete((FileEntity) item, new RemoveListItemAction(fragment, item, position));
    }

    @Override
    public Object invoke(Object p1) {
        // p1 is cast to String, so a non-String argument fails here.
        deleteWithInput((String) p1);
        return Unit.INSTANCE;
    }
}
