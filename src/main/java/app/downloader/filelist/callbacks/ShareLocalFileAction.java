/*
 * Shares a CachedFile from local storage. It records a "share_local_file" event, then passes the
 * file's absolute path to IntentHelper.shareFile with the fragment's activity. Any exception is
 * turned into a short toast on the view's context.
 */
package app.downloader.filelist.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.fragments.FileListFragment;

import app.media.IntentHelper;
import app.media.TagLogger;
import app.media.binding.CachedFile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShareLocalFileAction extends Lambda<Unit> implements Function0<Unit> {
    public final FileListFragment fragment;
    public final Object item;
    public final View view;

    @Override
    public Unit invoke() {
        shareLocalFile();
        return Unit.INSTANCE;
    }

    public final void shareLocalFile() {
        // Records the same event key as ShareFileAction, so this event does not tell the two share
        // paths apart.
        TagLogger.putStringDefault$default(fragment.getMFL(), "share_local_file", null, 2, null);
        try {
            IntentHelper helper = IntentHelper.instance;
            FragmentActivity activity = fragment.getActivity();
            // The cast is inside the try, so a non-CachedFile item throws ClassCastException and
            // ends in the toast.
            String absolutePath = ((CachedFile) item).getFile().getAbsolutePath();
            helper.shareFile(activity, absolutePath);
        } catch (Exception e) {
            // A null exception message appears in the toast as "null".
            Toast.makeText(view.getContext(), "share app not found. " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public ShareLocalFileAction(FileListFragment fragment, Object item, View view) {
        super(0);
        this.fragment = fragment;
        this.item = item;
        this.view = view;
    }
}
