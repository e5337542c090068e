/*
 * Moves the held entity to the default directory. When that step returns a blank first value, it
 * asks FileDownloadTaskMgr to scan the resulting path, with a ReloadVideoListAction to reload the
 * list, and then refreshes the home view.
 */
package app.video.actions;

import com.lanmetec.downloader.fragments.video.VideoListFragment;
import com.lanmetec.downloader.room.FileEntity;

import app.download.DownloadFilesKt;
import app.download.task.FileDownloadTaskMgr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ResolveFileAction extends Lambda implements Function0 {
    public final Object entity;
    public final VideoListFragment fragment;

    @Override
    public Object invoke() {
        resolve();
        return Unit.INSTANCE;
    }

    /**
     * Calls moveToDefaultDir, then starts a download by path only when the first element of the
     * returned pair passes kotlin.text.StringsKt.isBlank.
     */
    public final void resolve() {
        // The move happens on every invocation, whatever the outcome. The pair's second element is
        // the path handed to scanFile.
        Pair<String, String> pair = DownloadFilesKt.moveToDefaultDir((FileEntity) this.entity);
        // A non-blank first element skips both the scan and the home update, so the list and home
        // view stay as they were.
        if (StringsKt.isBlank(pair.getFirst())) {
            FileDownloadTaskMgr.INSTANCE.scanFile(pair.getSecond(), new ReloadVideoListAction(this.fragment));
            this.fragment.updateHome(true);
        }
    }

    public ResolveFileAction(Object entity, VideoListFragment fragment) {
        super(0);
        this.entity = entity;
        this.fragment = fragment;
    }
}
