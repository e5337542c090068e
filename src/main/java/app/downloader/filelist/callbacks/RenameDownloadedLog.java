package app.downloader.filelist.callbacks;

import i.e0.c.a;

public final class RenameDownloadedLog extends i.e0.d.p<String> implements a<String> {
    /**
     * Shared instance. The message is constant, so one object serves every call.
     */
    public static final RenameDownloadedLog INSTANCE = new RenameDownloadedLog();

    public RenameDownloadedLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename downloaded item only";
    }
}
