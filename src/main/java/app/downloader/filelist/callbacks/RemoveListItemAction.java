/*
 * Zero-argument callback that asks the fragment to remove a given item at a given position.
 * DeleteFileConfirmHandler hands one to the delete call.
 */
package app.downloader.filelist.callbacks;

import com.lanmetec.downloader.fragments.FileListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 从列表中移除条目。
 */
public final class RemoveListItemAction extends Lambda<Unit> implements Function0<Unit> {

    public final FileListFragment fragment;
    public final Object item;
    public final int position;

    public RemoveListItemAction(FileListFragment fragment, Object item, int position) {
        super(0);
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    public final void removeItem() {
        // The item and position captured at construction are passed through unchanged. Any lookup
        // or bounds handling happens inside the fragment.
        fragment.removeListItem(item, position);
    }

    @Override
    public Unit invoke() {
        removeItem();
        return Unit.INSTANCE;
    }
}
