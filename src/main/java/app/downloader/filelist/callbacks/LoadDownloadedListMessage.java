/*
 * Lazy log-message supplier. It reads the downloaded list's size only when invoked, so the logged
 * count is the size at logging time, not at construction.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * 已下载列表的加载日志，附带列表大小。
 */
public final class LoadDownloadedListMessage extends Lambda<String> implements Function0<String> {

    public final ArrayList<Object> downloadedList;

    public LoadDownloadedListMessage(ArrayList<Object> downloadedList) {
        super(0);
        this.downloadedList = downloadedList;
    }

    @Override
    public final String invoke() {
        // For a list of 3 entries this yields "loadDownloadedList 3".
        return Intrinsics.stringPlus("loadDownloadedList ", Integer.valueOf(downloadedList.size()));
    }
}
