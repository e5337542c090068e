/*
 * Scrolls the fragment's list to the index from getMMusicPos, but only when that index is below
 * the data size. Otherwise run does nothing.
 */
package app.downloader.filelist.callbacks;

import com.lanmetec.downloader.fragments.FileListFragment;

public final class ScrollToPlayingRunnable implements Runnable {
    public final FileListFragment fragment;

    @Override
    public final void run() {
        if (fragment.getMDatas().size() > fragment.getMMusicPos()) {
            fragment.getMList().scrollToPosition(fragment.getMMusicPos());
        }
    }

    public ScrollToPlayingRunnable(FileListFragment fragment) {
        this.fragment = fragment;
    }
}
