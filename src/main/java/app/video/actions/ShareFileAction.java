/*
 * Records a share event in the fragment's logger, then asks IntentHelper to share the file at the
 * entity's path from the fragment's activity. Any Exception from resolving the path or sharing is
 * caught and shown as a short toast using the view's context.
 */
package app.video.actions;

import android.view.View;
import android.widget.Toast;

import com.lanmetec.downloader.fragments.video.VideoListFragment;
import com.lanmetec.downloader.room.FileEntity;

import app.media.IntentHelper;
import app.media.TagLogger;
import app.download.DownloadFilesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareFileAction extends Lambda implements Function0 {
    public final VideoListFragment fragment;
    public final Object entity;
    /**
     * Used only to supply the context for the error toast.
     */
    public final View view;

    @Override
    public Object invoke() {
        shareFile();
        return Unit.INSTANCE;
    }

    public final void shareFile() {
        // In this $default form, the 2 marks the third parameter as omitted, so its default value
        // is used instead of the null passed.
        TagLogger.putStringDefault$default(this.fragment.getMFL(), "share_local_file", null, 2, null);
        try {
            IntentHelper.instance.shareFile(this.fragment.getActivity(), DownloadFilesKt.getEntityPath((FileEntity) this.entity));
        } catch (Exception e) {
            // The toast joins a fixed prefix with the exception message; stringPlus renders a null
            // message as the text null.
            Toast.makeText(this.view.getContext(), Intrinsics.stringPlus("share app not found. ", e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    public ShareFileAction(VideoListFragment fragment, Object entity, View view) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
        this.view = view;
    }
}
