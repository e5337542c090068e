package app.downloader.filelist.callbacks;

import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;

import i.e0.c.a;

public final class HistoryRecentLog extends i.e0.d.p<String> implements a<String> {
    public final HistoryViewPagerFragment fragment;

    @Override
    public final String invoke() {
        // Reads the fragment's path at call time. A null path prints as "null".
        return "load all recent " + fragment.getMCurrentPlayingFilePath();
    }

    public HistoryRecentLog(HistoryViewPagerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
