package app.downloader.filelist.callbacks;

import i.e0.c.a;

public final class MediaExtractorSucceedLog extends i.e0.d.p<String> implements a<String> {
    /**
     * Shared instance. The message is constant, so one object serves every call.
     */
    public static final MediaExtractorSucceedLog INSTANCE = new MediaExtractorSucceedLog();

    public MediaExtractorSucceedLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "MediaExtractorUtils succeed";
    }
}
