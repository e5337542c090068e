/*
 * Zero-argument callback that writes one verbose log entry through the fragment's logger, using
 * the shared RenameCompleteRefreshMessage supplier as the message.
 */
package app.downloader.filelist.callbacks;

import com.lanmetec.downloader.fragments.FileListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 记录重命名完成后刷新目录的日志。
 */
public final class RenameCompleteLogAction extends Lambda<Unit> implements Function0<Unit> {

    public final FileListFragment fragment;

    public RenameCompleteLogAction(FileListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void logRefresh() {
        // getMFL() is read on each call, so whatever logger the fragment holds at run time is
        // used.
        fragment.getMFL().logVerbose(RenameCompleteRefreshMessage.INSTANCE);
    }

    @Override
    public Unit invoke() {
        logRefresh();
        return Unit.INSTANCE;
    }
}
