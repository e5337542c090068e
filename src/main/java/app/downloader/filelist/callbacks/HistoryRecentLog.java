/*
 * Builds a log line with the path that HistoryViewPagerFragment reports as currently playing. The
 * path is read from the fragment each time invoke runs, not when the log is built.
 */
package app.downloader.filelist.callbacks;

import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryRecentLog extends Lambda<String> implements Function0<String> {
    public final HistoryViewPagerFragment fragment;

    @Override
    public final String invoke() {
        return "load all recent " + fragment.getMCurrentPlayingFilePath();
    }

    public HistoryRecentLog(HistoryViewPagerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
