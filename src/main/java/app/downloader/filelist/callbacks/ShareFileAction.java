/*
 * Shares the file of a downloaded FileEntity. It records a "share_local_file" event through the
 * fragment's TagLogger and resolves the path with DownloadFilesKt.getEntityPath. It then passes
 * the path to IntentHelper.shareFile. Any exception shows a short toast with the exception's
 * message.
 */
package app.downloader.filelist.callbacks;

import android.view.View;
import android.widget.Toast;

import com.lanmetec.downloader.fragments.FileListFragment;
import com.lanmetec.downloader.room.FileEntity;

import app.download.DownloadFilesKt;
import app.media.IntentHelper;
import app.media.TagLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShareFileAction extends Lambda<Unit> implements Function0<Unit> {
    public final FileListFragment fragment;
    public final Object item;
    public final View view;

    @Override
    public Unit invoke() {
        shareFile();
        return Unit.INSTANCE;
    }

    public final void shareFile() {
        TagLogger.putStringDefault$default(fragment.getMFL(), "share_local_file", null, 2, null);
        try {
            // A non-FileEntity item makes the cast throw ClassCastException inside the try, so it
            // ends in the same toast.
            IntentHelper.instance.shareFile(fragment.getActivity(), DownloadFilesKt.getEntityPath((FileEntity) item));
        } catch (Exception e) {
            Toast.makeText(view.getContext(), "share app not found. " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public ShareFileAction(FileListFragment fragment, Object item, View view) {
        super(0);
        this.fragment = fragment;
        this.item = item;
        this.view = view;
    }
}
