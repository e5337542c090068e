package app.downloader.filelist.callbacks;

import i.e0.c.a;

public final class RenameBothLog extends i.e0.d.p<String> implements a<String> {
    /**
     * Shared instance. The message is constant, so one object serves every call.
     */
    public static final RenameBothLog INSTANCE = new RenameBothLog();

    public RenameBothLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename downloaded item and local item";
    }
}
