package app.download;

import app.common.data.DownloadTask;

import i.e0.c.a;
import i.e0.d.o;

public final class FilterChildLog extends i.e0.d.p<String> implements a<String> {
    public final DownloadTask folder;

    public FilterChildLog(DownloadTask downloadTask) {
        super(0);
        this.folder = downloadTask;
    }

    @Override
    public final String invoke() {
        // lastUpdateTime is read at log time, not when the logger is created.
        return o.m("FilterResultCallback load childs ", this.folder.getLastUpdateTime());
    }
}
