/*
 * Serves as the callback that ShowDeleteDialog hands to its dialog. It deletes the CachedFile's
 * file and then asks the fragment to remove the item at the stored position. The String argument
 * is accepted but never read.
 */
package app.downloader.filelist.callbacks;

import com.lanmetec.downloader.fragments.FileListFragment;

import app.media.binding.CachedFile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeleteFileAction extends Lambda implements Function1 {
    public final Object item;
    public final FileListFragment fragment;
    public final int position;

    public final void deleteFile(String it) {
        ((CachedFile) item).getFile().delete();
        // Runs whatever File.delete returned, since that boolean is not checked.
        fragment.removeListItem(item, position);
    }

    @Override
    public Object invoke(Object p1) {
        deleteFile((String) p1);
        return Unit.INSTANCE;
    }

    public DeleteFileAction(Object item, FileListFragment fragment, int position) {
        super(1);
        this.item = item;
        this.fragment = fragment;
        this.position = position;
    }
}
