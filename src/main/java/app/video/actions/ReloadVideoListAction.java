/*
 * Logs a verbose refresh message and then reloads the fragment's whole list. ResolveFileAction
 * passes it to scanFile along with the scanned path.
 */
package app.video.actions;

import com.lanmetec.downloader.fragments.video.VideoListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadVideoListAction extends Lambda implements Function0 {
    public final VideoListFragment fragment;

    @Override
    public Object invoke() {
        reload();
        return Unit.INSTANCE;
    }

    public final void reload() {
        this.fragment.getMFL().logVerbose(RenameCompleteRefreshLog.INSTANCE);
        // Runs after the log line, so the message is written even if the reload fails.
        this.fragment.loadAll();
    }

    public ReloadVideoListAction(VideoListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
