/*
 * Lazy log-message supplier. It reads the downloading list's size only when invoked, so the count
 * reflects the list at logging time rather than at construction.
 */
package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * 正在下载列表的加载日志，附带列表大小。
 */
public final class LoadDownloadingListMessage extends Lambda<String> implements Function0<String> {

    public final ArrayList<Object> downloadingList;

    public LoadDownloadingListMessage(ArrayList<Object> downloadingList) {
        super(0);
        this.downloadingList = downloadingList;
    }

    @Override
    public final String invoke() {
        // For an empty list this yields "loadDownloadingList 0".
        return Intrinsics.stringPlus("loadDownloadingList ", Integer.valueOf(downloadingList.size()));
    }
}
