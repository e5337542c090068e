package app.downloader.filelist.callbacks;

import com.lanmetec.downloader.fragments.MainViewPagerFragment;

import i.e0.c.a;

public final class MainRecentLog extends i.e0.d.p<String> implements a<String> {
    public final MainViewPagerFragment fragment;

    @Override
    public final String invoke() {
        // Reads the fragment's path at call time. A null path prints as "null".
        return "load all recent " + fragment.getMCurrentPlayingFilePath();
    }

    public MainRecentLog(MainViewPagerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
