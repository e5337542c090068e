/*
 * Removes an item from a FileListFragment's data list. The index is looked up by indexOf when the
 * action runs, not taken from a stored position.
 */
package app.downloader.filelist.callbacks;

import com.lanmetec.downloader.fragments.FileListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemoveItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final FileListFragment fragment;
    public final Object item;

    @Override
    public Unit invoke() {
        removeItem();
        return Unit.INSTANCE;
    }

    /**
     * Removes the item from the fragment's list, if it is still there.
     */
    public final void removeItem() {
        int index = fragment.getMDatas().indexOf(item);
        // indexOf returns -1 for an item no longer in the list; the list and adapter are then left
        // alone.
        if (index >= 0) {
            fragment.getMDatas().remove(index);
            // Uses the same index as the removal, and must come after it so the adapter's rows
            // match the data.
            fragment.getMAdapter().notifyItemRemoved(index);
        }
    }

    public RemoveItemAction(FileListFragment fragment, Object item) {
        super(0);
        this.fragment = fragment;
        this.item = item;
    }
}
