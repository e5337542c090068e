/*
 * Logs a fixed verbose message through the fragment's logger when invoked. It takes no argument
 * and returns Unit, so it fits any slot that expects a zero-argument function.
 */
package app.video.actions;

import com.lanmetec.downloader.fragments.video.VideoListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogRenameCompleteAction extends Lambda implements Function0 {
    public final VideoListFragment fragment;

    @Override
    public Object invoke() {
        logComplete();
        return Unit.INSTANCE;
    }

    public final void logComplete() {
        this.fragment.getMFL().logVerbose(RenameCompleteRefreshDoneLog.INSTANCE);
    }

    public LogRenameCompleteAction(VideoListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
